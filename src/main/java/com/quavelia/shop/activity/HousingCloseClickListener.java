/*
 * Closes the housing service screen and plays the back animation; overridePendingTransition is
 * called right after finish so the exit uses these animations instead of the default.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class HousingCloseClickListener implements View.OnClickListener {

    final ServiceHousingActivity activity;

    HousingCloseClickListener(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
