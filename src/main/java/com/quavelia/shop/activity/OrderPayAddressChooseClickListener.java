/*
 * Opens AddressManagerActivity in picking mode through the "choose" extra. The chosen address
 * comes back to OrderPayActivity's onActivityResult with request code 0.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class OrderPayAddressChooseClickListener implements View.OnClickListener {
	private final OrderPayActivity parent;

	OrderPayAddressChooseClickListener(OrderPayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent, AddressManagerActivity.class);
		intent.putExtra("choose", true);
		parent.startActivityForResult(intent, 0);
	}
}
