/*
 * Dialog button handler that only dismisses the dialog it was called from.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class SettingDismissDialogListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingDismissDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
