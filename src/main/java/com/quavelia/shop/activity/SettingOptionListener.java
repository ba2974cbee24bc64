/*
 * Tap handler that only asks the settings screen to show its logout confirmation dialog.
 */
package com.quavelia.shop.activity;

import android.view.View;

class SettingOptionListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingOptionListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog();
    }
}
