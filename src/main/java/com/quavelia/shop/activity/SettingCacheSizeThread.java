/*
 * Measures the app's cache and files directories on a worker thread and reports the formatted
 * total through the handler, so the view is updated on the handler's thread.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.os.Message;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.FileUtils;

class SettingCacheSizeThread extends Thread {

    final SettingActivity activity;
    final Handler handler;

    SettingCacheSizeThread(SettingActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message msg = new Message();
        try {
            final long size1 = FileUtils.getFolderSize(activity.getCacheDir());
            final long size2 = FileUtils.getFolderSize(activity.getFilesDir());
            DebugLog.log("size1:" + size1 + ",size2" + size2);
            final String cacheSize = FileUtils.formatSize(size1 + size2);
            msg.what = 1;
            msg.obj = cacheSize;
        } catch (Exception e) {
            e.printStackTrace();
            // A failure still sends a message, marked with what -1 and no text, so the receiver
            // can tell it apart from a size result.
            msg.what = -1;
        }
        handler.sendMessage(msg);
    }
}
