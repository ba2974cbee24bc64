/*
 * Opens the address-entry screen from the address manager when the bound view is tapped, and plays
 * the forward slide animation used for the app's other forward navigations.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class AddAddressClickListener implements View.OnClickListener {
    final AddressManagerActivity activity;

    AddAddressClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddressAddActivity.class));
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
