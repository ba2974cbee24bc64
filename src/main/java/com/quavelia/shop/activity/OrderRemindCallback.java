/*
 * Handles the reply to the shipping reminder sent from OrderInfoActivity. The dialog closes on
 * every outcome. Only "ok" shows a confirmation, and the screen stays open in every case. Any
 * other reply shows nothing.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class OrderRemindCallback implements StringCallback {
	private final OrderInfoActivity parent;

	OrderRemindCallback(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		parent.progressDialog.dismiss();
		DebugLog.logWithTag("Order1Fragment", "call" + json);
		if (json.equals("ok")) {
			Toast.makeText(parent, "提醒成功", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(String error) {
		parent.progressDialog.dismiss();
		Toast.makeText(parent, error, Toast.LENGTH_SHORT).show();
	}
}
