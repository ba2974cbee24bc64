/*
 * Handles the reply to an advice submission, dismissing the progress dialog on both success and
 * error. A reply of exactly "ok" shows a fixed toast and closes the screen. An error shows its
 * message.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class AdviceCallback implements StringCallback {
    final AdviceActivity activity;

    AdviceCallback(AdviceActivity adviceActivity) {
        activity = adviceActivity;
    }

    @Override
    public void onSuccess(String s) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("AdviceActivity", " " + s);
        // Any other success reply only reaches the debug log and leaves the screen open with no
        // message.
        if(s.equals("ok")) {
            Toast.makeText(activity, "\u611F\u8C22\u60A8\u7684\u5EFA\u8BAE", Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        }
    }

    @Override
    public void onError(String s) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
}
