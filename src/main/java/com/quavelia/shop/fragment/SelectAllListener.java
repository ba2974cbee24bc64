/*
 * Applies the select-all box to every cart row and keeps selectedCount in step before recomputing
 * the total.
 */
package com.quavelia.shop.fragment;

import android.view.View;

import com.quavelia.shop.adapter.CartItemAdapter;

class SelectAllListener implements View.OnClickListener {
    final CartFragment cart;

    SelectAllListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onClick(View v) {
		// The box has already changed state when the click arrives, so checked means select all,
		// and the count becomes the number of items.
		if (cart.selectAllBox.isChecked()) {
			for (int i = 0; i < cart.cartItems.size(); i++) {
				CartItemAdapter.getCheckStates().put(i, true);
			}
			cart.selectedCount = cart.cartItems.size();
			cart.refreshTotal();
		} else {
			// Unchecking lowers the count once for each row that was checked.
			for (int i = 0; i < cart.cartItems.size(); i++) {
				if ((Boolean) CartItemAdapter.getCheckStates().get(i)) {
					CartItemAdapter.getCheckStates().put(i, false);
					cart.selectedCount--;
				}
			}
			cart.refreshTotal();
		}
	}
}
