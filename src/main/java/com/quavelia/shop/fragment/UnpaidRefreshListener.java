package com.quavelia.shop.fragment;

import android.os.Handler;

class UnpaidRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
	final OrderFragment fragment;

    UnpaidRefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new UnpaidRefreshRunnable(this), 1000L);
    }
}
