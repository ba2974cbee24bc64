/*
 * Shows each payment outcome for an OrderFragment order as a short toast of the given message.
 * Only success also refreshes the list, reloading page 1 with a page size of 8 and with loaded
 * set.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.pay.PayCallback;

class UnpaidPayCallback implements PayCallback {
	final OrderFragment fragment;

    UnpaidPayCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
        fragment.currentPage = 0;
        // Setting loaded makes UnpaidLoadCallback replace the orders rather than append to them,
        // so the paid order drops out of the list.
        fragment.loaded = true;
        fragment.loadOrders(fragment.currentPage + 1, 8);
    }

    @Override
    public void onCancel(String s) {
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String s) {
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String s) {
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
