/*
 * Cancel action of the add-to-cart quantity dialog: it only dismisses the dialog and leaves the
 * chosen product options as they are.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final AddToCartListener owner;

    DialogDismissListener(AddToCartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
