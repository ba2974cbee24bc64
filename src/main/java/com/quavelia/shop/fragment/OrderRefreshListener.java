/*
 * Answers a swipe-to-refresh on the order list by scheduling DelayedRefreshTask to run one second
 * later on the thread that received the swipe.
 */
package com.quavelia.shop.fragment;

import android.os.Handler;

class OrderRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final OrderListFragment outer;

    OrderRefreshListener(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new DelayedRefreshTask(this), 1000L);
    }

}
