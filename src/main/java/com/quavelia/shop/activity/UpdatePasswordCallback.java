/*
 * Handles the reply to a password change and closes the loading dialog on either outcome; errors
 * are toasted.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class UpdatePasswordCallback implements StringCallback {
	final UpdatePasswordActivity activity;

	UpdatePasswordCallback(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		DebugLog.logWithTag("UpdatePasswordActivity", "update" + response);
		activity.loadingDialog.dismiss();
		// On "ok" the saved credentials are cleared, so the next start skips auto-login, and the
		// user is sent to the login screen. The settings screen, reached through
		// SettingActivity.instance, and this screen are both finished, so going back does not
		// return to them. Other replies are ignored.
		if (response.equals("ok")) {
			Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			LoginPrefs.saveLogin(activity, "", "");
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
			SettingActivity.instance.finish();
			activity.finish();
		}
	}

	@Override
	public void onError(String error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}
}
