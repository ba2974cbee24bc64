/*
 * Minus button of the quantity dialog: it decrements the number in the shared count view but never
 * goes below 1, so 1 stays 1 and 3 becomes 2.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.TextView;

class QuantityDecreaseListener implements View.OnClickListener {
	final AddToCartListener owner;
	final TextView countView;

	QuantityDecreaseListener(AddToCartListener owner, TextView countView) {
		this.owner = owner;
		this.countView = countView;
	}

	@Override
	public void onClick(View v) {
		String current = countView.getText().toString();
		int quantity = Integer.parseInt(current);
		if (quantity > 1) {
			countView.setText("" + (quantity - 1));
		}
	}
}
