/*
 * Handles the reply to a seller reminder from OrderListFragment; the progress dialog closes in
 * both outcomes.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class RemindSellerCallback implements StringCallback {
    final OrderListFragment outer;

    RemindSellerCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String response) {
        outer.progressDialog.dismiss();
        DebugLog.logWithTag("Order1Fragment", "call" + response);
        // Only an exact "ok" shows the success toast, and the order list is not reloaded either
        // way.
        if (response.equals("ok")) {
            Toast.makeText(outer.getActivity(), "提醒成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String errorMsg) {
        outer.progressDialog.dismiss();
        Toast.makeText(outer.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
