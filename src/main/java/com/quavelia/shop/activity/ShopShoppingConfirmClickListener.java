/*
 * Validates the spec popup before the product is added to the cart. A click needs a checked handle
 * row and a checked size row, plus filled custom-size text when the last size is picked. Any
 * filled custom size must be two parts around one asterisk and, when products_max is non-zero,
 * both parts must be integers no larger than products_max. Each failed check shows a toast and
 * stops; only a full pass calls addToCart.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;

class ShopShoppingConfirmClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;
    final EditText customSizeInput;
    final EditText remarkInput;
    final TextView infoView;

    ShopShoppingConfirmClickListener(ShopShoppingInfoActivity activity, EditText customSizeInput, EditText remarkInput, TextView infoView) {
        this.activity = activity;
        this.customSizeInput = customSizeInput;
        this.remarkInput = remarkInput;
        this.infoView = infoView;
    }

    @Override
    public void onClick(View v) {
        // The handle grid is checked before the size grid, so with neither chosen only the handle
        // toast appears.
        if (activity.popupColorGridView.getCheckedItemPosition() == -1) {
            Toast.makeText(activity, "请选择把手", Toast.LENGTH_SHORT).show();
        } else if (activity.popupSizeGridView.getCheckedItemPosition() == -1) {
            Toast.makeText(activity, "请选择尺寸", Toast.LENGTH_SHORT).show();
        } else if ((activity.popupSizeGridView.getCheckedItemPosition() == activity.sizeList.size() - 1) && (customSizeInput.getText().toString().equals(""))) {
            Toast.makeText(activity, "请填写自定义尺寸", Toast.LENGTH_SHORT).show();
        } else {
            // The custom text is validated whenever it is non-empty, even when a regular size row
            // is checked.
            if (!customSizeInput.getText().toString().equals("")) {
                String customSize = customSizeInput.getText().toString();
                // For example, 120*80 passes this check and the next one, while 120, *80 and 120*
                // are all rejected.
                if (customSize.indexOf("*") == -1) {
                    Toast.makeText(activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (customSize.startsWith("*") || customSize.endsWith("*")) {
                    Toast.makeText(activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // split takes a regex, so the asterisk is escaped. With * neither first nor last,
                // there are at least two parts; 120**80 gives three and is rejected.
                String[] sizes = customSize.split("\\*");
                DebugLog.logWithTag("ShopShoppingInfoActivity", "" + sizes.length);
                if (sizes.length > 2) {
                    Toast.makeText(activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (sizes[0].length() < 0 || sizes[1].length() < 0) {
                        Toast.makeText(activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A products_max of 0 skips the numeric and limit check, so the two parts are
                    // passed on without being parsed.
                    if(Integer.parseInt(activity.productInfo.get("products_max").toString())!=0) {
                        try {
                            // With a products_max of 200, 150*250 fails because 250 exceeds it,
                            // while 150*180 passes.
                            if (Integer.parseInt(sizes[0]) > Integer.parseInt(activity.productInfo.get("products_max").toString()) || Integer.parseInt(sizes[1]) > Integer.parseInt(activity.productInfo.get("products_max").toString())) {
                                Toast.makeText(activity, "该商品自定义尺寸不能大于" + activity.productInfo.get("products_max").toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {
                            Toast.makeText(activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
            // addToCart receives the remark, the checked handle and size positions, infoView's
            // text, and the raw custom-size text, which may be empty.
            activity.addToCart(
                    remarkInput.getText().toString().equals("") ? "" : remarkInput.getText().toString(),
                    activity.popupColorGridView.getCheckedItemPosition(),
                    activity.popupSizeGridView.getCheckedItemPosition(),
                    infoView.getText().toString(),  customSizeInput.getText().toString());
        }
    }
}
