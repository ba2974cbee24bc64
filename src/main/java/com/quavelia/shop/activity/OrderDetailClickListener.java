/*
 * A tap only calls OrderInfoActivity.deleteOrder(); this listener adds no checks of its own.
 */
package com.quavelia.shop.activity;

import android.view.View;

class OrderDetailClickListener implements View.OnClickListener {
	private final OrderInfoActivity parent;

	OrderDetailClickListener(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.deleteOrder();
	}
}
