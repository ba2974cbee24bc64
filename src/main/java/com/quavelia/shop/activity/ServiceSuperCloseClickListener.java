package com.quavelia.shop.activity;

import android.view.View;

class ServiceSuperCloseClickListener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperCloseClickListener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968591, 2130968592);
    }
}
