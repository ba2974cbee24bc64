/*
 * Finishes the startup auto-login. Whatever the server answers, the startup activity moves on to
 * the main screen and closes itself. A "no" reply, an unparsable reply or a network error wipes
 * the saved credentials. A valid user record is stored in the user-info preferences, and push
 * delivery is resumed if it had been stopped.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.StringCallback;

import java.util.Map;

import org.json.JSONException;

class LoginCheckCallback implements StringCallback {
	final StartupActivity activity;

	LoginCheckCallback(StartupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String response) {
		DebugLog.logWithTag("StartupActivity", response);
		if (response.equals("no")) {
			// Saving an empty phone and password is what StartupAutoLoginTask treats as logged out
			// on the next start, so auto-login is skipped then.
			LoginPrefs.saveLogin(activity, "", "");
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
			activity.finish();
		} else {
			try {
				// Only the first record of the parsed list is kept as the current user.
				Map<String, Object> user = (Map<String, Object>) JsonUtils.parseMapList(response).get(0);
				UserInfoPrefs.saveUserInfo(activity, user);
				if (cn.jpush.android.api.JPushInterface.isPushStopped(activity)) {
					cn.jpush.android.api.JPushInterface.resumePush(activity);
				}
				activity.startActivity(new Intent(activity, MainActivity.class));
				activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
				activity.finish();
			} catch (JSONException e) {
				e.printStackTrace();
				LoginPrefs.saveLogin(activity, "", "");
				activity.startActivity(new Intent(activity, MainActivity.class));
				activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
				activity.finish();
			}
		}
	}

	@Override
	public void onError(String error) {
		LoginPrefs.saveLogin(activity, "", "");
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
		activity.finish();
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}
}
