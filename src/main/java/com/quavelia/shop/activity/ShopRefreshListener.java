/*
 * On pull-to-refresh, posts ShopRefreshRunnable to run one second later on the looper of the
 * thread that calls onRefresh.
 */
package com.quavelia.shop.activity;

import android.os.Handler;

class ShopRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    final ShopMainActivity activity;

    ShopRefreshListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ShopRefreshRunnable(this), 1000);
    }
}
