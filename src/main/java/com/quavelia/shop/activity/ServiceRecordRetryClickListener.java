/*
 * Forwards a click to the activity's showFooterState, where all handling for it lives.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ServiceRecordRetryClickListener implements View.OnClickListener {

    final ServiceRecordActivity activity;

    ServiceRecordRetryClickListener(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFooterState();
    }
}
