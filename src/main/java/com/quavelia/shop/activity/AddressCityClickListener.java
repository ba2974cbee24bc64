/*
 * Opens the city picker from the address edit screen, started for a result so the chosen city
 * returns to that activity.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class AddressCityClickListener implements View.OnClickListener {

    final AddressEditActivity activity;

    AddressCityClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, CityActivity.class);
        // Request code 2 tags this pick when its result is delivered.
        activity.startActivityForResult(intent, 2);
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
