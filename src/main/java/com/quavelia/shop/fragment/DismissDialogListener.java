/*
 * Closes the cart's edit popup on click and does nothing with its inputs.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final CartFragment cart;

    DismissDialogListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onClick(View v) {
		cart.editPopup.dismiss();
	}
}
