/*
 * Handles the reply to a profile save. On "ok" it calls loadUserInfo(), whose result
 * UserInfoLoadCallback stores and shows. Other replies only close the loading dialog, and errors
 * are also toasted.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class UserInfoUpdateCallback implements StringCallback {
    final UserInfoActivity activity;

    UserInfoUpdateCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.loadingDialog.dismiss();
        DebugLog.logWithTag("UserInfoActivity", "update" + response);
        if (response.equals("ok")) {
            activity.loadUserInfo();
        }
    }

    @Override
    public void onError(String error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
