/*
 * Checks the options chosen in the cart edit popup and, if they pass, sends the change through
 * cart.updateCart. The checks run in a fixed order: a size grid selection, a color grid selection,
 * a custom size when the last color option is chosen, and then the custom text's format and its
 * products_max limit. Each failed check shows a toast and returns without updating.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import com.quavelia.shop.util.DebugLog;

/**
 * Holds the popup's input views and the product map of the cart row being edited; productInfo must
 * contain cart_id and products_max.
 */
class AddToCartListener implements View.OnClickListener {
    final CartFragment cart;
    final EditText customSizeInput;
    final Map productInfo;
    final EditText noteInput;
    final TextView quantityView;

    AddToCartListener(CartFragment cart,
                      EditText customSizeInput,
                      Map productInfo,
                      EditText noteInput,
                      TextView quantityView) {
        this.cart = cart;
        this.customSizeInput = customSizeInput;
        this.productInfo = productInfo;
        this.noteInput = noteInput;
        this.quantityView = quantityView;
    }

	@Override
	public void onClick(View v) {
		if (cart.sizeGrid.getCheckedItemPosition() == -1) {
			Toast.makeText(cart.getActivity(), "请选择把手", Toast.LENGTH_SHORT).show();
		} else if (cart.colorGrid.getCheckedItemPosition() == -1) {
			Toast.makeText(cart.getActivity(), "请选择尺寸", Toast.LENGTH_SHORT).show();
		} else {

			// The last color option stands for a custom size, so choosing it with an empty custom
			// field is rejected.
			if (cart.colorGrid.getCheckedItemPosition() == cart.colorOptions.size() - 1
					&& customSizeInput.getText().toString().equals("")) {
				Toast.makeText(cart.getActivity(), "请填写自定义尺寸",
						Toast.LENGTH_SHORT).show();
			} else {
				// Any non-empty custom text is checked, even when another option is selected.
				if (!customSizeInput.getText().toString().equals("")) {
					// 判断格式
					String custom = customSizeInput.getText().toString();
					// The text must have the form W*H, for example "120*80"; text without a star
					// goes to the else branch and is rejected.
					if (custom.indexOf("*") != -1) {
						if (custom.startsWith("*") || custom.endsWith("*")) {
							Toast.makeText(cart.getActivity(), "自定义格式不正确",
									Toast.LENGTH_SHORT).show();
							return;
						}
						// split keeps inner empty parts, so "1**2" yields three parts and fails
						// the length check below.
						String[] sizes = custom.split("\\*");
						DebugLog.logWithTag("ShopShoppingInfoActivity", sizes.length
								+ "");
						if (sizes.length > 2) {
							Toast.makeText(cart.getActivity(), "自定义格式不正确",
									Toast.LENGTH_SHORT).show();
							return;
						} else if (sizes[0].length() < 0 || sizes[1].length() < 0) {
							Toast.makeText(cart.getActivity(), "自定义格式不正确",
									Toast.LENGTH_SHORT).show();
							return;
						} else {
                            // A products_max of 0 turns the upper bound off; otherwise each part
                            // must be no greater than it, so with a limit of 200, "150*250" is
                            // refused.
                            if (Integer.parseInt(productInfo.get("products_max")
                                    .toString()) != 0) {
                                try {
                                    if (Integer.parseInt(sizes[0]) > Integer
                                        .parseInt(productInfo.get("products_max")
                                                .toString())
                                        || Integer.parseInt(sizes[1]) > Integer
                                        .parseInt(productInfo
                                                .get("products_max").toString())) {

                                    Toast.makeText(cart.getActivity(),
                                            "该商品自定义尺寸不能大于"
                                                    + productInfo.get(
                                                    "products_max").toString(),
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                } catch (Exception e) {
                                    Toast.makeText(cart.getActivity(), "自定义格式不正确",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
							}
						}

					} else {
						Toast.makeText(cart.getActivity(), "自定义格式不正确",
								Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// Sends the cart id, note, both grid positions, the quantity text and the custom
				// size text.
				cart.updateCart(productInfo.get("cart_id").toString(),
                        noteInput.getText().toString().equals("") ? "" : noteInput.getText()
                                .toString(), cart.sizeGrid.getCheckedItemPosition(),
						cart.colorGrid.getCheckedItemPosition(), quantityView.getText()
								.toString(), customSizeInput.getText()
								.toString());
			}
		}
	}
}
