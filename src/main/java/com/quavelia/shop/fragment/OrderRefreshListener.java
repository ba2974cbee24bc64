package com.quavelia.shop.fragment;

import android.os.Handler;

class OrderRefreshListener implements android.support.v4.widget.bm {
    final OrderListFragment outer;

    OrderRefreshListener(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void a() {
        new Handler().postDelayed(new DelayedRefreshTask(this), 1000L);
    }

}
