/*
 * Toggles an item's checked state when a cart row is tapped in view type 0, keeping selectedCount
 * in step and refreshing the total.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.adapter.CartItemAdapter;
import com.quavelia.shop.adapter.CartItemHolder;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final CartFragment cart;

    CartItemClickListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (cart.cartAdapter.getViewType() == 0) {
			// The holder's checkbox still shows the state from before the tap, so a checked row
			// becomes unchecked and the count drops by one.
			if (((CartItemHolder) view.getTag()).checkBox.isChecked()) {
				CartItemAdapter.getCheckStates().put(position, false);
                cart.selectedCount--;

			} else {
				CartItemAdapter.getCheckStates().put(position, true);

                cart.selectedCount++;

			}
            cart.refreshTotal();
		}
	}
}
