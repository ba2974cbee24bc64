/*
 * Opens the password update screen from settings with the forward animation; the settings activity
 * stays open underneath because it is not finished.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class SettingPasswordClickListener implements View.OnClickListener {

    final SettingActivity activity;

    SettingPasswordClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, UpdatePasswordActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
