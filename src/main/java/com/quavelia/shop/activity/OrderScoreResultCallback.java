/*
 * Reports the outcome of a payment made from OrderScorePayActivity. All four outcomes show the
 * given message as a toast. Only success goes on to open ShopScoreOrderActivity and finish the
 * payment screen, so the form is not left behind on the back stack. Failure, cancel and error
 * leave the form open.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.pay.PayCallback;

class OrderScoreResultCallback implements PayCallback {
	private final OrderScorePayActivity parent;

	OrderScoreResultCallback(OrderScorePayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String response) {
		Toast.makeText(parent, response, Toast.LENGTH_SHORT).show();
		parent.startActivity(new Intent(parent, ShopScoreOrderActivity.class));
		parent.finish();
		parent.overridePendingTransition(R.anim.activity_open,R.anim.activity_close);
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
