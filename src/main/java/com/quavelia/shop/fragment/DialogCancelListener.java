/*
 * Dialog button handler that only closes the dialog; the stored fragment is not used.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final CartFragment cart;

    DialogCancelListener(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
