/*
 * Handles the server reply to removing the favourite. Only "ok" resets the star icon and
 * isFavourite and shows a confirmation toast; errors are toasted.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class UnfavoriteCallback implements StringCallback {
	final ShopShoppingInfoActivity activity;

	UnfavoriteCallback(ShopShoppingInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		DebugLog.logWithTag("ShopShoppingInfoActivity", "delete_love" + response);
		// favouriteId keeps its old value here; only FavoriteStatusCallback sets it back to 0.
		if (response.equals("ok")) {
			activity.favouriteImageView.setImageResource(R.drawable.ic_stars_primary_24dp);
			activity.isFavourite = false;
			Toast.makeText(activity, "已取消", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(String error) {
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}
}
