package com.quavelia.shop.activity;

import android.content.DialogInterface;

class ComplainReasonDialogListener implements android.content.DialogInterface.OnClickListener {
    final String[] items;
    final ComplainReasonClickListener parent;

    ComplainReasonDialogListener(ComplainReasonClickListener reasonClickListener, String[] reasons) {
        parent = reasonClickListener;
        items = reasons;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the array shown in the dialog, so items must be that same array.
        parent.activity.remarkText.setText(items[which]);
    }
}
