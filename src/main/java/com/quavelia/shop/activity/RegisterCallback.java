/*
 * Interprets the registration reply for RegisterActivity. The loading dialog closes first. The
 * literal replies "bad identification code" and "no" map to a wrong-code message and an
 * already-registered message. Any other text, including an empty one, counts as success: the phone
 * number and password from the form are saved through LoginPrefs, and the screen closes.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class RegisterCallback implements StringCallback {
	private final RegisterActivity parent;

	RegisterCallback(RegisterActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String json) {
		DebugLog.logWithTag("RegisterActivity", "register：" + json);
		parent.loadingDialog.dismiss();
		if (json.equals("bad identification code")) {
			Toast.makeText(parent, "验证码错误", Toast.LENGTH_SHORT).show();
		} else if (json.equals("no")) {
			Toast.makeText(parent, "该号码已注册", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(parent, "注册成功", Toast.LENGTH_SHORT).show();
			LoginPrefs.saveLogin(parent, parent.phoneLayout.getEditText().getText().toString(), parent.passwordLayout.getEditText().getText().toString());
			parent.finish();
			parent.overridePendingTransition(R.anim.activity_open_back, R.anim.activity_close_back);
			// The fields can still be read here because finish() does not tear down the activity's
			// views synchronously.
			LoginPrefs.saveLogin(parent, parent.phoneLayout.getEditText().getText().toString(), parent.passwordLayout.getEditText().getText().toString());
		}
	}

	@Override
	public void onError(String error) {
		parent.loadingDialog.dismiss();
		Toast.makeText(parent, error, Toast.LENGTH_SHORT).show();
	}
}
