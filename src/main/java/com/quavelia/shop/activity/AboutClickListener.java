package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
        // Opening transition pair; the back and finish paths use the other pair, 2130968591 and
        // 2130968592.
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
