/*
 * Dialog button handler on the settings screen that calls JPush setAlias and leaves the follow-up
 * to AliasCallback, which receives this listener.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class SettingAccountClickListener implements DialogInterface.OnClickListener {

    final SettingActivity activity;

    SettingAccountClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cn.jpush.android.api.JPushInterface.setAlias(activity, "", new AliasCallback(this));
    }
}
