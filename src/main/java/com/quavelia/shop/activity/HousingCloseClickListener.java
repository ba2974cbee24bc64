package com.quavelia.shop.activity;

import android.view.View;

class HousingCloseClickListener implements View.OnClickListener {

    final ServiceHousingActivity activity;

    HousingCloseClickListener(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968591, 2130968592);
    }
}
