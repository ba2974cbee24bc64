package com.quavelia.shop.activity;

import android.view.View;

class ClosePasswordPageListener implements View.OnClickListener {
	final UpdatePasswordActivity activity;

	ClosePasswordPageListener(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(2130968591, 2130968592);
	}
}
