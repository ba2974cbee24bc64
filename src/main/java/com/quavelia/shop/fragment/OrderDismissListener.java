/*
 * Negative button of ReceivedOrderFragment's receipt confirmation dialog; it closes the dialog and
 * leaves the order untouched.
 */
package com.quavelia.shop.fragment;

import android.content.DialogInterface;

class OrderDismissListener implements DialogInterface.OnClickListener {
    final ReceivedOrderFragment outer;

    OrderDismissListener(ReceivedOrderFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
