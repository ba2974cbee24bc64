/*
 * Handles the server reply to deleting an order from OrderInfoActivity. The progress dialog is
 * dismissed on every outcome and the reply is logged. An exact "ok" shows a toast and finishes the
 * order screen, while any other reply leaves it open without a message.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class DeleteOrderCallback implements StringCallback {
	private final OrderInfoActivity parent;

	DeleteOrderCallback(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		parent.progressDialog.dismiss();
		DebugLog.logWithTag("Order0Fragment", "delete:" + json);
		if (json.equals("ok")) {//删除成功
			Toast.makeText(parent, "删除成功", Toast.LENGTH_SHORT).show();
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
