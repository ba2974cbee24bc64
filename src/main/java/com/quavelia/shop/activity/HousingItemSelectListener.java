/*
 * Copies the tapped dialog item into the activity's remark5View, indexing the array shared with
 * the opener by the dialog's position argument.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class HousingItemSelectListener implements DialogInterface.OnClickListener {

    final HousingItemDialogOpener opener;
    final String[] items;

    HousingItemSelectListener(HousingItemDialogOpener opener, String[] items) {
        this.opener = opener;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        opener.activity.remark5View.setText(items[which]);
    }
}
