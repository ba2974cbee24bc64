package com.quavelia.shop.activity;

import android.content.DialogInterface;

class HousingMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    final HousingMultiChoiceDialogOpener opener;

    HousingMultiChoiceListener(HousingMultiChoiceDialogOpener opener) {
        this.opener = opener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // The checked items are read from the list view when the choice is confirmed.
    }
}
