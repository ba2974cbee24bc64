/*
 * Confirm action of the clear-cache dialog: it closes the dialog, shows a loading dialog and hands
 * that loading dialog to the activity's clearCache.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

import com.quavelia.shop.view.spotsdialog.LoadingDialog;

class ClearCacheListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    ClearCacheListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();
        // Nothing here dismisses the loading dialog, so closing it is left to clearCache.
        activity.clearCache(loading);
    }
}
