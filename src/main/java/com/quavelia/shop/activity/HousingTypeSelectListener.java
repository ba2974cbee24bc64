/*
 * Writes the tapped item of the type dialog into remark6View, using the dialog's position as the
 * index into the array shared with the opener.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class HousingTypeSelectListener implements DialogInterface.OnClickListener {

    final HousingTypeDialogOpener opener;
    final String[] items;

    HousingTypeSelectListener(HousingTypeDialogOpener opener, String[] items) {
        this.opener = opener;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        opener.activity.remark6View.setText(items[which]);
    }
}
