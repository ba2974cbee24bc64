/*
 * Button handler for a ComplainActivity dialog that only dismisses the dialog. The stored activity
 * reference is not read here.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class ComplainDialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final ComplainActivity activity;

    ComplainDialogDismissListener(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog; imagePaths and the adapter are left unchanged.
        dialog.dismiss();
    }
}
