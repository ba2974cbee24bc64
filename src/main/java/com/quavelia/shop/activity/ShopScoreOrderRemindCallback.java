/*
 * Handles the reply to a remind request on the points order list. The dialog is dismissed on both
 * paths, an error text is shown as a toast, and the list is left unchanged.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ShopScoreOrderRemindCallback implements StringCallback {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderRemindCallback(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("ShopScoreOrderActivity", "call" + response);
        // Only the exact reply ok shows the success toast. Any other reply shows nothing.
        if (response.equals("ok")) {
            Toast.makeText(activity, "提醒成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
