package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class AddressCityClickListener implements View.OnClickListener {

    final AddressEditActivity activity;

    AddressCityClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, CityActivity.class);
        activity.startActivityForResult(intent, 2);
        activity.overridePendingTransition(2130968597, 2130968598);
    }
}
