/*
 * Responds to a swipe-to-refresh by posting LoveRefreshTask one second later on a Handler for the
 * current thread; the spinner stays visible meanwhile.
 */
package com.quavelia.shop.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class LoveRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final LoveActivity loveActivity;
    LoveRefreshListener(LoveActivity activity){
        this.loveActivity = activity;
    }
    @Override
    public void onRefresh() {
        new Handler().postDelayed(new LoveRefreshTask(this), 1000);
    }
}
