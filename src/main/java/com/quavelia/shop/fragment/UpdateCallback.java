/*
 * Handles the reply to a cart item edit, dismissing the loading dialog on both outcomes.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.StringCallback;

class UpdateCallback implements StringCallback {
    final CartFragment cart;

    UpdateCallback(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onSuccess(String result) {
		cart.loadingDialog.dismiss();
		// On "ok" it closes the edit popup and reloads the cart with loading set, so CartCallback
		// dismisses the dialog again when the new list arrives.
		if (result.equals("ok")) {
			Toast.makeText(cart.getActivity(), "修改成功", Toast.LENGTH_SHORT).show();
			cart.editPopup.dismiss();
			cart.loading = true;
			cart.loadCart();
		}

	}

	@Override
	public void onError(String result) {
		cart.loadingDialog.dismiss();

		Toast.makeText(cart.getActivity(), result, Toast.LENGTH_SHORT).show();

	}
}
