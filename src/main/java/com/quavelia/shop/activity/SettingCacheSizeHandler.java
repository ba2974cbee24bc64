/*
 * Receives the cache size computed off the main thread and shows it in cacheSizeView; messages
 * whose what is not 1 are ignored.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.os.Message;

class SettingCacheSizeHandler extends Handler {

    final SettingActivity activity;

    SettingCacheSizeHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.cacheSizeView.setText(msg.obj.toString());
        }
    }
}
