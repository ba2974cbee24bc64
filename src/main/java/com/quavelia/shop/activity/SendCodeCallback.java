/*
 * Handles the reply to a verification-code request. Any successful reply counts as sent, whatever
 * its text: the send-code view is greyed, disabled, and the activity's codeTimer is started. On
 * error the view stays as it was, so another request can be made.
 */
package com.quavelia.shop.activity;

import android.graphics.Color;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class SendCodeCallback implements StringCallback {
	private final RegisterActivity parent;

	SendCodeCallback(RegisterActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		DebugLog.logWithTag("RegisterActivity", "code" + json);
		parent.loadingDialog.dismiss();
		Toast.makeText(parent, "发送成功", Toast.LENGTH_SHORT).show();
		parent.sendCodeView.setTextColor(Color.GRAY);
		parent.sendCodeView.setEnabled(false);
		parent.codeTimer.start();
	}

	@Override
	public void onError(String error) {
		parent.loadingDialog.dismiss();
		Toast.makeText(parent, error, Toast.LENGTH_SHORT).show();
	}
}
