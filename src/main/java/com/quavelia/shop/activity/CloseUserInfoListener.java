package com.quavelia.shop.activity;

import android.view.View;

class CloseUserInfoListener implements View.OnClickListener {
	final UserInfoActivity activity;

	CloseUserInfoListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(2130968591, 2130968592);
	}
}
