/*
 * Applies the download codes sent by DownloadApkRunnable to AppUpdater's dialog, on the thread
 * this handler was created on. Code 0 closes the dialog and installs; 1 shows updater.progress in
 * the bar and as text such as "42%"; 2 closes the dialog and shows a failure toast.
 */
package com.quavelia.shop.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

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
            case 2:
                updater.dialog.dismiss();
                Toast.makeText(updater.context, "下载失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
