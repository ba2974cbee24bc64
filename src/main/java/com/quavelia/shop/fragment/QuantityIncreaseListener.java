/*
 * Raises the quantity shown in countView by one with no upper bound, so "3" becomes "4"; the text
 * must parse as an integer.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.TextView;

class QuantityIncreaseListener implements View.OnClickListener {
    final CartFragment cart;
    final TextView countView;

    QuantityIncreaseListener(CartFragment cart, TextView countView) {
        this.cart = cart;
        this.countView = countView;
    }

	@Override
	public void onClick(View v) {
		countView.setText(""
				+ (Integer.parseInt(countView.getText().toString()) + 1));
	}
}
