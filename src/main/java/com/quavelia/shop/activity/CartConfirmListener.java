/*
 * Turns the confirmed quantity dialog into a one-item order and opens the payment screen with it.
 * It copies the product's detail map and adds the chosen handle colour, the size, the quantity and
 * the note. The size is either a preset or a validated custom "width*height" entry. It then keeps
 * only the first product image and wraps the one-item list in an ItemListHolder extra.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

class CartConfirmListener implements DialogInterface.OnClickListener {
	final AddToCartListener owner;
	final TextView countView;

	CartConfirmListener(AddToCartListener owner, TextView countView) {
		this.owner = owner;
		this.countView = countView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog closes first, so a rejected custom size leaves the user on the product screen
		// rather than back in the dialog.
		dialog.dismiss();
		Intent intent = new Intent(owner.activity, OrderPayActivity.class);
		ItemListHolder holder = new ItemListHolder();
		List<Map<String, Object>> list = new ArrayList<>();
		Map<String, Object> map = new HashMap<>();
		// Copying productInfo keeps the activity's own map free of the cart_ keys added below.
		map.putAll(owner.activity.productInfo);
		map.put("cart_remark1", owner.activity.colorList.get(owner.activity.colorGridView.getCheckedItemPosition()));
		// The last size entry is the custom size option, entered as "width*height"
		if (owner.activity.sizeGridView.getCheckedItemPosition() == owner.activity.sizeList.size() - 1) {
			String input = owner.activity.remarkEditText.getText().toString();
			if (input.indexOf("*") == -1) {
				Toast.makeText(owner.activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			// Because leading and trailing stars are refused, "120*80" splits into two non-empty
			// parts, while "120**80" gives three parts and is refused below.
			if (input.startsWith("*") || input.endsWith("*")) {
				Toast.makeText(owner.activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			String[] sizes = input.split("\\*");
			DebugLog.logWithTag("ShopShoppingInfoActivity", sizes.length + "");
			if (sizes.length > 2) {
				Toast.makeText(owner.activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			int size1 = sizes[0].length();
			int size2 = sizes[1].length();
			if (size1 < 0 || size2 < 0) {
				Toast.makeText(owner.activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			// A products_max of 0 turns off the upper bound. Otherwise both sides are parsed and
			// compared, so with a max of 200, "250*100" is refused. Non-numeric parts throw
			// NumberFormatException, which is caught and reported as a format error.
			if (Integer.parseInt(map.get("products_max").toString()) != 0) {
				try {
					if (Integer.parseInt(sizes[0]) > Integer.parseInt(map.get("products_max").toString())
							|| Integer.parseInt(sizes[1]) > Integer.parseInt(map.get("products_max").toString())) {
						Toast.makeText(owner.activity, "该商品自定义尺寸不能大于" + map.get("products_max").toString(),
								Toast.LENGTH_SHORT).show();
						return;
					}
				} catch (Exception e) {
					Toast.makeText(owner.activity, "自定义格式不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			map.put("cart_remark2", owner.activity.remarkEditText.getText().toString());
		} else {
			map.put("cart_remark2", owner.activity.sizeList.get(owner.activity.sizeGridView.getCheckedItemPosition()));
		}
		// The count comes from the TextView that the plus and minus listeners update.
		map.put("cart_number", countView.getText().toString());
		map.put("cart_orderTime", owner.activity.noteEditText.getText().toString());
		try {
			// home_image holds a JSON array of image strings. Only the first is passed on, or an
			// empty string when the array is empty. On a parse failure the key keeps the value
			// copied from productInfo.
			List<String> images = JsonUtils.parseStringList(owner.activity.productInfo.get("home_image").toString());
			if (images.size() > 0) {
				map.put("home_image", images.get(0));
			} else {
				map.put("home_image", "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		list.add(map);
		holder.setItems(list);
		intent.putExtra("list", holder);
		owner.activity.startActivity(intent);
		owner.activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
	}
}
