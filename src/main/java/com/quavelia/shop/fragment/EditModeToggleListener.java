/*
 * Switches the cart between normal mode and edit mode, using the label of
 * MainActivity.cartCountView as the current state.
 */
package com.quavelia.shop.fragment;

import android.view.View;

import com.quavelia.shop.activity.MainActivity;

class EditModeToggleListener implements View.OnClickListener {
    final CartFragment cart;

    EditModeToggleListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onClick(View view) {
		// The label "完成" means edit mode is on, and leaving it sets view type 0 and shows the
		// bottom bar; any other label turns on view type 1 and hides the bar.
		if (MainActivity.cartCountView.getText().toString().equals("完成")) {
			MainActivity.cartCountView.setText("编辑");
			cart.cartAdapter.setViewType(0);
			cart.cartAdapter.notifyDataSetChanged();
			cart.bottomBar.setVisibility(View.VISIBLE);
		} else {
			MainActivity.cartCountView.setText("完成");
			cart.cartAdapter.setViewType(1);
			cart.cartAdapter.notifyDataSetChanged();
			cart.bottomBar.setVisibility(View.GONE);
		}
	}
}
