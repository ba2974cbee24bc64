/*
 * Receives the payment outcome started by OrderPayInsertCallback and reaches the activity through
 * that callback's parent field. Every outcome shows the given message as a toast. Only success
 * opens OrderActivity and finishes the payment screen, so going back from the order list skips the
 * paid form.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.pay.PayCallback;

class OrderPayResultCallback implements PayCallback {
	private final OrderPayInsertCallback parent;

	OrderPayResultCallback(OrderPayInsertCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String response) {
		Toast.makeText(parent.parent, response, Toast.LENGTH_SHORT).show();
		parent.parent.startActivity(new Intent(parent.parent, OrderActivity.class));
		parent.parent.finish();
		// Uses the forward animation because a new screen is opening, unlike the back buttons.
		parent.parent.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
	}

	@Override
	public void onFailure(String response) {
		Toast.makeText(parent.parent, response, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel(String response) {
		Toast.makeText(parent.parent, response, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(String response) {
		Toast.makeText(parent.parent, response, Toast.LENGTH_SHORT).show();
	}
}
