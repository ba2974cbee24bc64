/*
 * Puts the text carried in each message's obj into the settings screen's version view, whatever
 * the message's what code; a null obj would throw.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.os.Message;

class VersionHandler extends Handler {

    VersionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.versionView.setText(msg.obj.toString());
    }

    final SettingActivity activity;
}
