package com.quavelia.shop.activity;

import android.content.DialogInterface;

class DialogDismissListener2 implements android.content.DialogInterface.OnClickListener {
    final ComplainActivity activity;

    DialogDismissListener2(ComplainActivity pComplainActivity) {
        activity = pComplainActivity;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        // Only closes the dialog; imagePaths and the adapter are left unchanged.
        dialoginterface.dismiss();
    }
}
