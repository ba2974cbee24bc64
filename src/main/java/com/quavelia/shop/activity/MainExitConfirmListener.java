/*
 * Confirm button of an exit dialog: it dismisses the dialog, then finishes MainActivity, closing
 * the main screen.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class MainExitConfirmListener implements DialogInterface.OnClickListener{
    final MainActivity mainActivity;
    MainExitConfirmListener(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        mainActivity.finish();
    }
}
