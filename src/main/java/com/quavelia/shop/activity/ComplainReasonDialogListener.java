package com.quavelia.shop.activity;

import android.content.DialogInterface;

class ComplainReasonDialogListener implements android.content.DialogInterface.OnClickListener {
    final String items[];
    final ComplainReasonClickListener parent;

    ComplainReasonDialogListener(ComplainReasonClickListener pComplainReasonClickListener, String pString[]) {
        parent = pComplainReasonClickListener;
        items = pString;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // i indexes the array shown in the dialog, so items must be that same array.
        parent.activity.remarkText.setText(items[i]);
    }
}
