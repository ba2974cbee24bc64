/*
 * Checks preconditions before OrderPayActivity submits the order: an address must be shown and the
 * cart must hold at least one item. The first check that fails shows its message and stops.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

class OrderPaySubmitClickListener implements View.OnClickListener {
	private final OrderPayActivity parent;

	OrderPaySubmitClickListener(OrderPayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// The visibility of the no-address layout, set by OrderPayAddressCallback, serves as the
		// "no address selected" flag.
		if (parent.noAddressLayout.getVisibility() == View.VISIBLE) {
			Toast.makeText(parent, "请选择地址", Toast.LENGTH_SHORT).show();
		} else if (parent.cartItems.size() == 0) {
			Toast.makeText(parent, "没有商品", Toast.LENGTH_SHORT).show();
		} else {
			parent.submitOrder();
		}
	}
}
