/*
 * Dialog button that cancels an update download: it closes the dialog and raises the updater's
 * stopped flag, which DownloadApkRunnable checks after each written chunk.
 */
package com.quavelia.shop.util;

import android.content.DialogInterface;

class StopDownloadListener implements DialogInterface.OnClickListener {
    
    /**
     * AppUpdater.
     */
    final AppUpdater updater;
    
    /**
     * Constructor.
     * 
     * @param updater    updater
     */
    StopDownloadListener(final AppUpdater updater) {
        this.updater = updater;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        updater.stopped = true;
    }
}
