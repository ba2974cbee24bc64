package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class AdviceClickListener implements View.OnClickListener {

    AdviceClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AdviceActivity.class));
        // Same opening transition pair as the other screens opened from settings and the shop
        // list.
        activity.overridePendingTransition(2130968597, 2130968598);
    }

    final SettingActivity activity;
}
