/*
 * Negative button of OrderListFragment's receipt confirmation dialog; it only closes the dialog
 * and sends no request.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class ListDismissListener implements DialogInterface.OnClickListener {
    final OrderListFragment outer;

    ListDismissListener(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
