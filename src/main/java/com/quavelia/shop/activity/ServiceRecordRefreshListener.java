/*
 * Reacts to a swipe-to-refresh gesture by posting the reload to run one second later on the
 * handler bound to the current thread's looper.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class ServiceRecordRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ServiceRecordActivity activity;

    ServiceRecordRefreshListener(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ServiceRecordRefreshRunnable(this), 1000);
    }
}
