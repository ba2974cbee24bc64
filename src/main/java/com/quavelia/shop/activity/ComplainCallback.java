/*
 * Handles the reply to the complaint upload, dismissing the progress dialog in every case. A reply
 * of "ok" shows a toast and closes ComplainActivity with the back animation. Any other reply shows
 * a different toast and keeps the screen open so the user can submit again. An error shows its
 * message.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.MultipartCallback;

class ComplainCallback implements MultipartCallback {
    final ComplainActivity activity;

    ComplainCallback(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public void onSuccess(String s) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("ComplainActivity", "insert" + s);
        if(s.equals("ok")) {
            Toast.makeText(activity, "\u6295\u8BC9\u6210\u529F", Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        } else {
            Toast.makeText(activity, "\u60A8\u5F53\u524D\u7684\u7F51\u7EDC\u73AF\u5883\u4E0D\u7A33\u5B9A\uFF0C\u8BF7\u91CD\u65B0\u4E0A\u4F20", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(String s) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
}
