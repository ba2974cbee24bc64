/*
 * Handles the reply to deleting the cart item at the stored position, dismissing the loading
 * dialog on both outcomes.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class DeleteCallback implements StringCallback {
    final CartFragment cart;
    final int position;

    DeleteCallback(CartFragment cart, int position) {
        this.cart = cart;
        this.position = position;
    }

	@Override
	public void onSuccess(String result) {
		cart.loadingDialog.dismiss();
		DebugLog.logWithTag("CarFragment", "delete:" + result);
		// Only the exact reply "ok" removes the row, clears all checks, zeroes selectedCount and
		// recomputes the total; any other reply does nothing further.
		if (result.equals("ok")) {
			Toast.makeText(cart.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
			cart.cartItems.remove(position);
			cart.cartAdapter.resetCheckStates();
			cart.selectedCount = 0;
			cart.refreshTotal();
		}

	}

	@Override
	public void onError(String result) {
		cart.loadingDialog.dismiss();

		Toast.makeText(cart.getActivity(), result, Toast.LENGTH_SHORT).show();
	}
}
