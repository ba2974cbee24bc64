/*
 * Shows a long toast from a background thread by giving that thread its own looper.
 */
package com.quavelia.shop.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    
    /**
     * AppTracker.
     */
    final AppTracker utils;
    
    /**
     * Context.
     */
    final Context context;
    
    /**
     * message.
     */
    final String message;
    
    /**
     * Constructor.
     * 
     * @param utils 	utils
     * @param context 	context
     * @param msg        msg
     */
    ToastRunnable(final AppTracker utils, final Context context, final String msg) {
        this.utils = utils;
        this.context = context;
        message = msg;
    }
    
    @Override
    public void run() {
        // Looper.prepare throws if the thread already has a looper, so each instance needs a
        // thread without one; loop then keeps serving that thread's queue and does not return
        // unless the looper is quit.
        Looper.prepare();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        Looper.loop();
    }
}
