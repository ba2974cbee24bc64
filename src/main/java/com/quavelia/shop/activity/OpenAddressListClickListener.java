/*
 * Opens the address manager from the profile screen on tap, with the forward slide animation. The
 * address shown on the profile itself is filled separately by AddressLoadCallback.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class OpenAddressListClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	OpenAddressListClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, AddressManagerActivity.class));
		activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
	}
}
