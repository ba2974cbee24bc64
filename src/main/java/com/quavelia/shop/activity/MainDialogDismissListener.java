/*
 * Dialog button handler that closes the dialog and does nothing else, leaving MainActivity
 * running.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class MainDialogDismissListener implements DialogInterface.OnClickListener{
    final MainActivity mainActivity;
    MainDialogDismissListener(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
