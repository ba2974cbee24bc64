/*
 * Handles the server reply to adding the product to favourites; errors are shown as a toast.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class FavoriteCallback implements StringCallback {
	final ShopShoppingInfoActivity activity;

	FavoriteCallback(ShopShoppingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		DebugLog.logWithTag("ShopShoppingInfoActivity", "love" + response);
		// Only the exact reply "ok" counts as success. It then re-queries the favourite status so
		// that favouriteId is filled for a later removal. Other replies are ignored.
		if (response.equals("ok")) {
			Toast.makeText(activity, "已添加到我喜欢", Toast.LENGTH_SHORT).show();
			activity.checkFavourite();
		}
	}

	@Override
	public void onError(String error) {
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}
}
