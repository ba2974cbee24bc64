/*
 * Positive button of ReceivedOrderFragment's receipt confirmation dialog; it closes the dialog and
 * hands the captured row position to updateOrderStatus.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class OrderConfirmReceiptListener implements DialogInterface.OnClickListener {
    final ReceivedOrderFragment outer;
    final int position;

    OrderConfirmReceiptListener(ReceivedOrderFragment outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        outer.updateOrderStatus(position);
    }
}
