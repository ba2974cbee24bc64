/*
 * Receives the result of the housing service submission: both branches first dismiss the
 * activity's loading dialog, then success closes the screen with the back animation, while an
 * error message is shown as a toast.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class HousingRequestCallback implements StringCallback {

    final ServiceHousingActivity activity;

    HousingRequestCallback(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadingDialog.dismiss();
        DebugLog.logWithTag("ServiceHousingActivity", "insert" + result);
        // Any other success result only dismisses the loading dialog and leaves the screen open.
        if (result.equals("")) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        }
    }

    @Override
    public void onError(String result) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }
}
