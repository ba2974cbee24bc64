/*
 * Handles the reply to creating an order from OrderPayActivity. Any reply other than "no" or empty
 * is passed to AlipayHelper.pay, together with the activity's totalPrice as a string.
 * OrderPayResultCallback receives the payment outcome.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.pay.AlipayHelper;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class OrderPayInsertCallback implements StringCallback {
	/**
	 * Package-visible so OrderPayResultCallback can reach the activity.
	 */
	final OrderPayActivity parent;

	OrderPayInsertCallback(OrderPayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		parent.progressDialog.dismiss();
		DebugLog.logWithTag("OrderPayActivity", "insert" + json);
		// A reply of "no" or an empty reply stops here with no message; the dialog has already
		// been dismissed.
		if (!json.equals("no") && !json.equals("")) {
			AlipayHelper alipayHelper = new AlipayHelper(parent);
			alipayHelper.setPayCallback(new OrderPayResultCallback(this));
			alipayHelper.pay("任意门的订单", json, parent.totalPrice + "", "http://203.0.113.10/shop/alipay/order.jsp");
		}
	}

	@Override
	public void onError(String error) {
		parent.progressDialog.dismiss();
		Toast.makeText(parent, error, Toast.LENGTH_SHORT).show();
	}
}
