/*
 * Interprets the reply to the password-reset submission by matching the raw response text. One
 * exact string means a wrong verification code, "ok" means success, and any other text is reported
 * as an unknown error. On success the stored login is overwritten with an empty phone and
 * password, and the activity closes with the backward slide. Every path, including a network
 * error, dismisses the progress dialog first.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ForgotRegisterCallback implements StringCallback {
    final ForgotActivity activity;
    ForgotRegisterCallback(ForgotActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        DebugLog.logWithTag("ForgotActivity", "register："+response);
        activity.progressDialog.dismiss();
        // Matching is exact and case-sensitive, so a reply with extra whitespace or different case
        // falls into the unknown-error branch.
        if(response.equals("bad identification code")){
            Toast.makeText(activity,
                    "验证码错误",
                    Toast.LENGTH_SHORT).show();
        } else if(response.equals("ok")) {
            Toast.makeText(activity,
                    "找回成功",
                    Toast.LENGTH_SHORT).show();
            LoginPrefs.saveLogin(activity,"","");
            activity.finish();
            activity.overridePendingTransition(
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);
        } else {
            Toast.makeText(activity,
                    "未知错误，请稍后重试",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onError(String msg) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity,
                msg,
                Toast.LENGTH_SHORT).show();
    }
}
