/*
 * Handles the reply to setting a default address, dismissing the dialog in every case. An "ok"
 * reply reloads the whole list through loadAddresses rather than editing it locally, then shows a
 * toast. An error shows its message.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class SetDefaultCallback implements StringCallback {
    final AddressManagerActivity activity;

    SetDefaultCallback(AddressManagerActivity addressManagerActivity) {
        activity = addressManagerActivity;
    }

    @Override
    public void onSuccess(String s) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("AddressManagerActivity", "default" + s);
        if(s.equals("ok")) {
            activity.loadAddresses();
            Toast.makeText(activity, "\u8BBE\u7F6E\u6210\u529F", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String s) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
}
