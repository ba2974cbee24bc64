/*
 * Button handler for the no-storage notice posted by DownloadApkRunnable; it just closes the
 * dialog, and no download runs after that notice.
 */
package com.quavelia.shop.util;

import android.content.DialogInterface;

class NoSdCardDialogListener implements DialogInterface.OnClickListener {
    
    /**
     * DownloadApkRunnable.
     */
    final DownloadApkRunnable downloadTask;
    
    /**
     * Constructor.
     * 
     * @param downloadTask    downloadTask
     */
    NoSdCardDialogListener(final DownloadApkRunnable downloadTask) {
        this.downloadTask = downloadTask;
    }
    
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        
    }
}
