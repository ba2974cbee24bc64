/*
 * Handles the server reply to deleting an unpaid order in OrderFragment. The loading dialog is
 * always closed, and only the exact reply "ok" shows a toast and reloads the list from page 1.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class UnpaidDeleteCallback implements StringCallback {
	final OrderFragment fragment;

    UnpaidDeleteCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        fragment.loadingDialog.dismiss();
        DebugLog.logWithTag("Order0Fragment", "delete:" + s);
        if (s.equals("ok")) {
            Toast.makeText(fragment.getActivity(), "\u5220\u9664\u6210\u529F", Toast.LENGTH_SHORT).show();
            fragment.currentPage = 0;
            // Setting loaded marks the next load as a refresh, so UnpaidLoadCallback clears orders
            // before adding the new page instead of appending to it.
            fragment.loaded = true;
            // Pages of 8 match the other reloads, so the list restarts with the same page size.
            fragment.loadOrders(fragment.currentPage + 1, 8);
        }
    }

    @Override
    public void onError(String s) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
