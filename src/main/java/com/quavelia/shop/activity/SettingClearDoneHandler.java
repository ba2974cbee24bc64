/*
 * Reacts to any message, whatever its what, by asking the activity to refresh the cache size and
 * then dismissing the loading dialog it was given.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.os.Message;

import com.quavelia.shop.view.spotsdialog.LoadingDialog;

class SettingClearDoneHandler extends Handler {

    final SettingActivity activity;
    final LoadingDialog dialog;

    SettingClearDoneHandler(SettingActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.refreshCacheSize();
        dialog.dismiss();
    }
}
