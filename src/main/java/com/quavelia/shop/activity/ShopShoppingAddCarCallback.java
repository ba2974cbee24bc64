/*
 * Handles the reply to an add-to-cart request from the product detail screen. The loading dialog
 * is closed on both paths, and an error text is shown as a toast.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ShopShoppingAddCarCallback implements StringCallback {
    final ShopShoppingInfoActivity activity;

    ShopShoppingAddCarCallback(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.loadingDialog.dismiss();
        DebugLog.logWithTag("ShopShoppingInfoActivity", "addCar:" + response);
        // Only the exact reply ok counts as success. Then the success toast shows and the spec
        // popup is closed; for any other reply the popup stays open.
        if (response.equals("ok")) {
            Toast.makeText(activity, "加入成功", Toast.LENGTH_SHORT).show();
            activity.specPopupWindow.dismiss();
        }
    }

    @Override
    public void onError(String error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
