package com.quavelia.shop.activity;

import android.view.View;

class ServiceRecordCloseClickListener implements View.OnClickListener {

    final ServiceRecordActivity activity;

    ServiceRecordCloseClickListener(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968591, 2130968592);
    }
}
