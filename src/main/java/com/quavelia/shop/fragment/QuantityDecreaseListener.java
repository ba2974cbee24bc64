/*
 * Lowers the quantity shown in countView by one and never goes below 1.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.TextView;

class QuantityDecreaseListener implements View.OnClickListener {
    final CartFragment cart;
    final TextView countView;

    QuantityDecreaseListener(CartFragment cart, TextView countView) {
        this.cart = cart;
        this.countView = countView;
    }

	@Override
	public void onClick(View v) {
		// At 1 the click does nothing, and a text of "3" becomes "2"; the text must parse as an
		// integer.
		if (Integer.parseInt(countView.getText().toString()) > 1) {
			countView
					.setText(""
							+ (Integer.parseInt(countView.getText().toString()) - 1));
		}

	}
}
