package com.quavelia.shop.fragment;

import android.os.Handler;

class ShippingRefreshListener implements android.support.v4.widget.bm {
	final ShippingOrderFragment fragment;

    ShippingRefreshListener(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        (new Handler()).postDelayed(new ShippingRefreshRunnable(this), 1000L);
    }
}
