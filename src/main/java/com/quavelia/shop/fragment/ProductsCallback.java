/*
 * Replaces home.products with the "list" array from the product reply and refreshes the grid; if
 * parsing fails, the error is only printed and the old list stays.
 */
package com.quavelia.shop.fragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

class ProductsCallback implements ObjectResultCallback {
    final HomeFragment home;

    ProductsCallback(HomeFragment home) {
        this.home = home;
    }

	/**
	 * Error text is ignored, so a failed product request leaves the grid unchanged.
	 */
	@Override
	public void onStringResult(String result) {

	}

	@Override
	public void onObjectResult(JSONObject jsonObject) {
		DebugLog.logWithTag("ShopMainActivity", "shop" + jsonObject.toString());

		try {
			List products = JsonUtils.getList("list", jsonObject);
			home.products.clear();
			home.products.addAll(products);
			home.productAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
