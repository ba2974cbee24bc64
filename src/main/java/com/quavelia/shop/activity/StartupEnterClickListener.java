/*
 * Enter button of the startup screen: it opens the main screen, closes the startup activity and
 * then stores a welcome flag in WelcomePrefs.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.WelcomePrefs;

class StartupEnterClickListener implements View.OnClickListener {
	final StartupActivity activity;

	StartupEnterClickListener(StartupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
		activity.finish();
		WelcomePrefs.setWelcomeFlag(activity, "1", true);
	}
}
