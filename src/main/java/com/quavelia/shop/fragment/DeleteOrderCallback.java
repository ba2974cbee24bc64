/*
 * Handles the server reply to an order deletion from OrderListFragment, closing its progress
 * dialog on both success and error.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class DeleteOrderCallback implements StringCallback {
    final OrderListFragment outer;

    DeleteOrderCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) {
        outer.progressDialog.dismiss();
        DebugLog.logWithTag("Order0Fragment", "delete:" + response);
        // Only an exact "ok" reply shows the success toast and reloads page 1 as a refresh, so the
        // deleted order leaves the list.
        if (response.equals("ok")) {
            Toast.makeText(outer.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            outer.currentPage = 0;
            outer.refreshing = true;
            outer.loadOrders(outer.currentPage + 1, 8);
        }
    }

    @Override
    public void onError(String errorMsg) {
        outer.progressDialog.dismiss();
        Toast.makeText(outer.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
