/*
 * Receives the reply to a verification-code request from ForgotActivity, and both paths first
 * dismiss that activity's progress dialog. Success shows a toast, greys out and disables the
 * send-code view, and starts the activity's countdown timer, which re-enables the view when it
 * ends. An error only shows the message as a toast.
 */
package com.quavelia.shop.activity;

import android.graphics.Color;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ForgotCodeCallback implements StringCallback {
    final ForgotActivity activity;
    ForgotCodeCallback(ForgotActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        DebugLog.logWithTag("ForgotActivity", "code" + response);
        activity.progressDialog.dismiss();
        Toast.makeText(activity,
                "发送成功",
                Toast.LENGTH_SHORT).show();
        activity.sendCodeView.setTextColor(
                Color.GRAY);
        activity.sendCodeView.setEnabled(false);
        activity.countDownTimer.start();
    }

    @Override
    public void onError(String msg) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity,
                msg,
                Toast.LENGTH_SHORT).show();
    }
}
