/*
 * Tap handler that only asks the settings screen to show its clear-cache confirmation dialog.
 */
package com.quavelia.shop.activity;

import android.view.View;

class SettingActionListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingActionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showClearCacheDialog();
    }
}
