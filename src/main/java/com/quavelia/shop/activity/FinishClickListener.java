package com.quavelia.shop.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The transition is set right after finish so it applies to this exit.
        activity.finish();
        activity. overridePendingTransition(2130968591, 2130968592);
    }

    final SettingActivity activity;
}
