/*
 * Each tap starts a new background thread for the update check, so the network work stays off the
 * UI thread.
 */
package com.quavelia.shop.activity;

import android.view.View;

class CheckUpdateClickListener implements View.OnClickListener {

    final SettingActivity activity;

    CheckUpdateClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new Thread(new CheckUpdateRunnable(this)).start();
    }
}
