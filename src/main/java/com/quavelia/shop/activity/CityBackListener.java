/*
 * Closes CityActivity from its back control with the back_in/back_out transition, without setting
 * a result.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class CityBackListener implements android.view.View.OnClickListener {
    final CityActivity activity;

    CityBackListener(CityActivity cityActivity) {
        activity = cityActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
