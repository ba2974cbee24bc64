/*
 * Reports the outcome of a payment started from the order list as a short toast, and only a
 * successful payment also reloads the list.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.pay.PayCallback;

class CheckoutCallback implements PayCallback {
    final OrderListFragment outer;

    CheckoutCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) {
        Toast.makeText(outer.getActivity(), response, Toast.LENGTH_SHORT).show();
        // Resetting currentPage and setting refreshing makes loadOrders ask for page 1 and makes
        // the load callback clear the old rows before adding new ones.
        outer.currentPage = 0;
        outer.refreshing = true;
        outer.loadOrders(outer.currentPage+1, 8);
    }

    @Override
    public void onFailure(String errorMsg) {
        Toast.makeText(outer.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String errorMsg) {
        Toast.makeText(outer.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(String errorMsg) {
        Toast.makeText(outer.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
