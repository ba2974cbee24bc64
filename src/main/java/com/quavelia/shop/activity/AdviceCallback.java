package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class AdviceCallback implements StringCallback {
    final AdviceActivity activity;

    AdviceCallback(AdviceActivity pAdviceActivity) {
        activity = pAdviceActivity;
    }

    @Override
    public void onSuccess(String s) {
        activity.progressDialog.dismiss();
        DebugLog.logWithTag("AdviceActivity", (new StringBuilder()).append(" ").append(s).toString());
        // Only an exact "ok" thanks the user and closes the screen; any other reply leaves it
        // open.
        if(s.equals("ok")) {
            Toast.makeText(activity, "\u611F\u8C22\u60A8\u7684\u5EFA\u8BAE", 0).show();
            activity.finish();
            activity.overridePendingTransition(0x7f04000f, 0x7f040010);
        }
    }

    @Override
    public void onError(String s) {
        // Error text from the request is shown as a short toast.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, s, 0).show();
    }
}
