package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.pay.PayCallback;

class CheckoutCallback implements PayCallback {
    final OrderListFragment outer;

    CheckoutCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onPaid(String response) {
        Toast.makeText(outer.c(), response, Toast.LENGTH_SHORT).show();
        outer.currentPage = 0;
        outer.refreshing = true;
        outer.loadOrders(outer.currentPage+1, 8);
    }

    @Override
    public void onPaymentError(String errorMsg) {
        Toast.makeText(outer.c(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentPending(String errorMsg) {
        Toast.makeText(outer.c(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentInfo(String errorMsg) {
        Toast.makeText(outer.c(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
