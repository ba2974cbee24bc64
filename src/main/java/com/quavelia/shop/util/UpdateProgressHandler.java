package com.quavelia.shop.util;

import android.os.Handler;
import android.os.Message;

class UpdateProgressHandler extends Handler {
    
    /**
     * AppUpdater.
     */
    final AppUpdater updater;
    
    /**
     * Constructor.
     * 
     * @param updater    updater
     */
    UpdateProgressHandler(final AppUpdater updater) {
        this.updater = updater;
    }
    
    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                updater.dialog.dismiss();
                updater.installApk();
                break;
            case 1:
                updater.progressBar.setProgress(updater.progress);
                updater.progressText.setText(updater.progress + "%");
                break;
            default:
                break;
        }
    }
}
