/*
 * Fetches the version text on a worker thread and delivers it to the settings screen by sending a
 * Message, with that text as its obj, to the activity's handler.
 */
package com.quavelia.shop.activity;

import android.os.Looper;
import android.os.Message;

import com.quavelia.shop.util.AppUpdater;

class FetchVersionRunnable implements Runnable {

    FetchVersionRunnable(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        Looper.prepare();
        AppUpdater update = new AppUpdater(activity);
        String version = update.fetchVersionXml("http://203.0.113.10/cooperation/shopapp/shopapp_version.xml");
        // No what code is set, so the receiving handler reads only obj, which holds whatever
        // fetchVersionXml returned.
        Message msg = new Message();
        msg.obj = version;
        activity.handler.sendMessage(msg);
        // nothing is posted to this thread's looper (prepared for the updater's handler): release it
        Looper.myLooper().quit();
    }

    final SettingActivity activity;
}
