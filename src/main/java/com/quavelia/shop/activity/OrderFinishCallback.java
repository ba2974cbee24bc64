/*
 * Receives payment results for an order paid from OrderInfoActivity. Every outcome shows the
 * message that the payment layer passes in. Only success also closes the order screen with the
 * back animation; failure, cancel and error leave it open.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.pay.PayCallback;

class OrderFinishCallback implements PayCallback {
	private final OrderInfoActivity parent;

	OrderFinishCallback(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String response) {
		Toast.makeText(parent, response, Toast.LENGTH_SHORT).show();
		parent.finish();
		parent.overridePendingTransition(R.anim.activity_open_back, R.anim.activity_close_back);
	}

	@Override
	public void onFailure(String response) {
		Toast.makeText(parent, response, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(String response) {
		Toast.makeText(parent, response, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(String response) {
		Toast.makeText(parent, response, Toast.LENGTH_SHORT).show();
	}
}
