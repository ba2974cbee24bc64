/*
 * Handles the reply to the main screen's multipart upload.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.MultipartCallback;

class MainUserCenterCallback implements MultipartCallback{
    final MainActivity mainActivity;
    MainUserCenterCallback(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onSuccess(String result) {
        DebugLog.logWithTag("UserCenterActivity", " "+result);
        // On success the loading dialog is left open, because loadUserInfo() starts a follow-up
        // request whose MainUserInfoCallback closes it.
        mainActivity.loadUserInfo();
    }

    @Override
    public void onError(String error) {
        // On error the flow ends here, so the dialog is closed and the message is toasted.
        mainActivity.loadingDialog.dismiss();
        Toast.makeText(mainActivity, error, Toast.LENGTH_SHORT).show();
    }
}
