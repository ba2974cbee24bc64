/*
 * Handles the reply to a confirm-receipt request on the points order list. The progress dialog is
 * dismissed on both success and error, and an error text is shown as a toast.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ShopScoreOrderConfirmHarvestCallback implements StringCallback {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderConfirmHarvestCallback(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("ShopScoreOrderActivity", "ConfirmHarvest" + response);
        // Only the exact reply ok counts as success. Any other text just closes the dialog and
        // shows no message.
        if (response.equals("ok")) {
            Toast.makeText(activity, "确认收获成功", Toast.LENGTH_SHORT).show();
            // Resetting page to 0 leads to a request for page 1. Setting loading is what
            // ShopScoreOrderDataCallback checks before it clears the old orders.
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
