/*
 * Positive button of OrderListFragment's receipt confirmation dialog. It sends the confirmation
 * for the row position captured when the dialog was built.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class ListConfirmReceiptListener implements DialogInterface.OnClickListener {
    final OrderListFragment outer;
    final int position;

    ListConfirmReceiptListener(OrderListFragment outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OrderListFragment.requestConfirmReceipt(outer, position);
    }
}
