/*
 * Decides at startup whether to try auto-login. If both a phone and a password are saved, it
 * creates the ApiService and passes the credentials to login(), whose reply LoginCheckCallback
 * handles. Otherwise it goes straight to the main screen and closes the startup activity.
 */
package com.quavelia.shop.activity;

import android.content.Intent;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.util.ApiService;

import java.util.Map;

class StartupAutoLoginTask implements Runnable {
	final StartupActivity activity;

	StartupAutoLoginTask(StartupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Map<String, String> map = LoginPrefs.getLoginInfo(activity);
		if (!map.get("phone").equals("") && !map.get("password").equals("")) {
			activity.serverClient = new ApiService();
			activity.login(map);
		} else {
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
			activity.finish();
		}
	}
}
