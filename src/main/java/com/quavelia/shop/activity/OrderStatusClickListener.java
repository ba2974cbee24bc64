/*
 * A single action button on OrderInfoActivity whose effect depends on the order's order_status: 1
 * pays, 2 requests a shipping reminder, 3 confirms receipt, and 4 opens ServiceSuperActivity with
 * the order key.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class OrderStatusClickListener implements View.OnClickListener {
	private final OrderInfoActivity parent;

	OrderStatusClickListener(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Any other status value does nothing; a non-numeric value makes parseInt throw
		// NumberFormatException.
		switch (Integer.parseInt(parent.order.get("order_status").toString())) {
			case 1:
				parent.payOrder();//去付款
				break;
			case 2:
				parent.requestInsertCall();//提醒发货
				break;
			case 3:
				parent.updateOrderStatus();//确认收货
				break;
			case 4:
				Intent intent = new Intent(parent, ServiceSuperActivity.class);
				intent.putExtra("orderKey", parent.order.get("order_key").toString());
				parent.startActivity(intent);
				parent.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
				break;
		}
	}
}
