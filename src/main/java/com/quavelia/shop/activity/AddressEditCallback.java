/*
 * Handles the server reply to an address edit on AddressEditActivity: the progress dialog is
 * dismissed whatever the outcome, and only a reply of exactly "ok" shows the success toast and
 * closes the screen with the back animation pair.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class AddressEditCallback implements StringCallback {

    AddressEditCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        DebugLog.logWithTag("AddressEditActivity",result);
        activity.progressDialog.dismiss();
        // Any other successful reply is only logged, and the edit screen stays open.
        if (result.equals("ok")) {
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        }
    }

    @Override
    public void onError(String message) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    final AddressEditActivity activity;
}
