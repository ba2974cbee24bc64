package com.quavelia.shop.fragment;

import android.os.Handler;

class Order0RefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
	final OrderFragment fragment;

    Order0RefreshListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        (new Handler()).postDelayed(new Order0RefreshRunnable(this), 1000L);
    }
}
