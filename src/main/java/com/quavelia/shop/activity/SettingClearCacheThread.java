/*
 * Deletes the internal and external cache and files directories on a worker thread, then sends an
 * empty message to the handler once all four clears have returned.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.os.Message;

import com.quavelia.shop.util.FileUtils;

class SettingClearCacheThread extends Thread {
    final SettingActivity activity;
    final Handler handler;

    SettingClearCacheThread(SettingActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        FileUtils.clearCache(activity);
        FileUtils.clearExternalCache(activity);
        FileUtils.clearFilesDir(activity);
        FileUtils.clearExternalFiles(activity);
        handler.sendMessage(msg);
    }
}
