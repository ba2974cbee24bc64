/*
 * Dialog button handler that closes the dialog first and then asks CartFragment to delete the item
 * at the stored position.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final CartFragment cart;
    final int position;

    DeleteConfirmListener(CartFragment cart, int position) {
        this.cart = cart;
        this.position = position;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		cart.deleteCart(position);
	}
}
