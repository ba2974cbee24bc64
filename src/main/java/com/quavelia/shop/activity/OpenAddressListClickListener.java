package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class OpenAddressListClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	OpenAddressListClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, AddressManagerActivity.class));
		activity.overridePendingTransition(2130968597, 2130968598);
	}
}
