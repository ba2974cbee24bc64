/*
 * Runs the update check on a worker thread and shows a toast when checkForUpdate reports that no
 * newer version exists.
 */
package com.quavelia.shop.activity;

import android.os.Looper;
import android.widget.Toast;

import com.quavelia.shop.util.AppUpdater;

class CheckUpdateRunnable implements Runnable {

    final CheckUpdateClickListener checkUpdate;

    CheckUpdateRunnable(CheckUpdateClickListener checkUpdate) {
        this.checkUpdate = checkUpdate;
    }

    @Override
    public void run() {
        // A Toast needs a looper on the calling thread, so one is prepared before AppUpdater or
        // the toast is used.
        Looper.prepare();
        AppUpdater update = new AppUpdater(checkUpdate.activity);
        if (!update.checkForUpdate("http://203.0.113.10/cooperation/shopapp/shopapp_version.xml")) {
            Toast.makeText(checkUpdate.activity, "当前为最新版", Toast.LENGTH_SHORT).show();
        }
        Looper.loop();
    }
}
