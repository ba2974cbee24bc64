/*
 * Handles the reply to an order delete request. The progress dialog is closed on both paths, an
 * error text is shown as a toast, and success triggers a full reload of the order list.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ShopScoreOrderDeleteCallback implements StringCallback {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderDeleteCallback(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("Order0Fragment", "delete:" + response);
        // Only the exact reply ok counts as success. Other replies close the dialog without a
        // message.
        if (response.equals("ok")) {
            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
            // Page 0 plus loading true requests page 1, and ShopScoreOrderDataCallback clears the
            // old orders when it sees loading.
            activity.page = 0;
            activity.loading = true;
            activity.loadOrders(activity.page + 1, 8);
        }
    }

    @Override
    public void onError(String error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
