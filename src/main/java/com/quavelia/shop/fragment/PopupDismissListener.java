/*
 * Sets the activity window's alpha back to 1 when the edit popup closes, so the window is fully
 * opaque again.
 */
package com.quavelia.shop.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final CartFragment cart;

    PopupDismissListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onDismiss() {
		android.view.WindowManager.LayoutParams params = cart.getActivity()
				.getWindow().getAttributes();
		params.alpha = 1f;
		cart.getActivity().getWindow().setAttributes(params);
	}
}
