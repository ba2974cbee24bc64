package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class ServiceSuperToRecordClickListener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperToRecordClickListener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, ServiceRecordActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
