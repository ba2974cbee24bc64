/*
 * On a swipe-to-refresh gesture, waits 1000 ms and then runs ShopScoreOrderRefreshRunnable on the
 * current thread's looper, which reloads the orders.
 */
package com.quavelia.shop.activity;

import android.os.Handler;

class ShopScoreOrderRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderRefreshListener(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ShopScoreOrderRefreshRunnable(this), 1000);
    }
}
