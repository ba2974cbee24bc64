/*
 * Click handler that only dismisses the dialog it belongs to and changes nothing on the AppUpdater
 * it is built with, unlike StopDownloadListener, which also sets the stopped flag.
 */
package com.quavelia.shop.util;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    
    /**
     * AppUpdater.
     */
    final AppUpdater updater;
    
    /**
     * Constructor.
     * 
     * @param updater    updater
     */
    CancelDialogListener(final AppUpdater updater) {
        this.updater = updater;
    }
    
    /**
     * @param dialog    Dialog
     * @param which     which
     * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        
    }
}
