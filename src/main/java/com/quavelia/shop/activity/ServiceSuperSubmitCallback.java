/*
 * Handles a service submission response: the loading dialog is dismissed first in both branches,
 * mode 0 picks the first success message and any other value the second, and on success the form
 * dialog is closed; errors appear as a toast with the form left open.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ServiceSuperSubmitCallback implements StringCallback {

    final ServiceSuperActivity activity;
    final int mode;
    final AlertDialog dialog;

    ServiceSuperSubmitCallback(ServiceSuperActivity activity, int mode, AlertDialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String result) {
        activity.loadingDialog.dismiss();
        DebugLog.logWithTag("ServiceSuperActivity", "insert" + result);
        // Any other success result leaves the form dialog open.
        if (result.equals("")) {
            Toast.makeText(activity, (mode == 0 ? "保修成功，请耐心等待" : "保养提交成功，请耐心等待"), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    @Override
    public void onError(String result) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }
}
