/*
 * Fills the product detail screen from the first record of the server response: banner pictures,
 * labelled text fields, the handle colour and size choice lists, and the detail images. The size
 * list always ends with a custom entry, which AddToCartListener and CartConfirmListener recognise
 * by its last position. An empty list leaves the screen unfilled, and error strings are toasted.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class ShopDetailCallback implements ArrayResultCallback {
	final ShopShoppingInfoActivity activity;

	ShopDetailCallback(ShopShoppingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStringResult(String error) {
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onArrayResult(JSONArray response) {
		DebugLog.logWithTag("detail", response.toString());
		try {
			List<Map<String, Object>> list = JsonUtils.toMapList(response);
			if (list.size() > 0) {
				Map<String, Object> map = list.get(0);
				activity.loadBanner(map.get("picture_image").toString());
				activity.priceView.setText(map.get("products_name").toString());
				activity.oldPriceView.setText("编号：" + map.get("products_key").toString());
				activity.stockView.setText("色号：" + map.get("products_color").toString());
				activity.salesView.setText("¥" + map.get("products_price"));
				activity.brandView.setText("快递费：¥" + map.get("products_sendFee").toString());
				activity.shopNameView.setText("安装费：¥" + map.get("products_installationFee").toString());
				// Option lists arrive as space-separated strings. For example, a size value of
				// "60*90 80*120" becomes three entries once the custom one is appended, and the
				// custom entry is always last.
				activity.colorList.addAll(Arrays.asList(map.get("products_remark1").toString().split(" ")));
				// A trailing custom entry lets the user type their own size
				activity.sizeList
						.addAll(Arrays.asList((map.get("products_remark2").toString() + " 自定义").split(" ")));
				activity.colorAdapter.notifyDataSetChanged();
				activity.sizeAdapter.notifyDataSetChanged();
				activity.recommendList.addAll(JsonUtils.parseStringList(map.get("detail_image").toString()));
				activity.recommendAdapter.notifyDataSetChanged();
				// productInfo is set last, and CartConfirmListener copies it when building the
				// order.
				activity.productInfo = map;
			}
		} catch (JSONException e) {
			// A parse failure can leave the screen partly filled, since the views above were
			// already set.
			e.printStackTrace();
		}

	}
}
