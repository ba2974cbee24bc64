/*
 * Responds to the swipe by posting ShippingRefreshRunnable one second later through a Handler
 * bound to the current thread's looper.
 */
package com.quavelia.shop.fragment;

import android.os.Handler;

class ShippingRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
	final ShippingOrderFragment fragment;

    ShippingRefreshListener(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ShippingRefreshRunnable(this), 1000L);
    }
}
