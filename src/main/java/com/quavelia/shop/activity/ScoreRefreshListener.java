/*
 * On pull-to-refresh, posts ScoreRefreshRunnable to run one second later on the looper of the
 * thread that calls onRefresh.
 */
package com.quavelia.shop.activity;

import android.os.Handler;

class ScoreRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    final ShopScoreActivity activity;

    ScoreRefreshListener(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new ScoreRefreshRunnable(this), 1000);
    }
}
