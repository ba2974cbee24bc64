package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final AddressManagerActivity activity;

    AddAddressClickListener(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AddressAddActivity.class));
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
