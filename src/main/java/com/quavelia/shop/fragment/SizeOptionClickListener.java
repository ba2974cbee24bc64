/*
 * Shows the custom size field when the last option is tapped and hides it when any other option is
 * tapped.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class SizeOptionClickListener implements AdapterView.OnItemClickListener {
    final CartFragment cart;
    final EditText sizeInput;

    SizeOptionClickListener(CartFragment cart, EditText customSizeInput) {
        this.cart = cart;
        this.sizeInput = customSizeInput;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long i) {

		// The last index stands for a custom size, and AddToCartListener then requires this field
		// to be filled.
		if (position == cart.colorOptions.size() - 1) {
			sizeInput.setVisibility(View.VISIBLE);
		} else {
			if (sizeInput.getVisibility() == View.VISIBLE) {
				sizeInput.setVisibility(View.GONE);
			}
		}

	}
}
