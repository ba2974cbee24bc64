/*
 * Handles the server reply after a new address is submitted from AddressAddActivity. The parent's
 * progress dialog is dismissed on every outcome. Only an exact "ok" reply shows a toast and closes
 * the screen with the back animation; any other reply leaves it open with no message.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.StringCallback;

class AddressAddCallback implements StringCallback {
	private final AddressAddActivity parent;

	AddressAddCallback(AddressAddActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		parent.progressDialog.dismiss();
		if (json.equals("ok")) {
			Toast.makeText(parent, "添加成功", Toast.LENGTH_SHORT).show();
			parent.finish();
			parent.overridePendingTransition(R.anim.activity_open_back, R.anim.activity_close_back);
		}
	}

	@Override
	public void onError(String error) {
		parent.progressDialog.dismiss();
		Toast.makeText(parent, error, Toast.LENGTH_SHORT).show();
	}
}
