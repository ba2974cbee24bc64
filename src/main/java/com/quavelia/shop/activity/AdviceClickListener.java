/*
 * Opens AdviceActivity from the settings screen when the bound view is tapped, with the forward
 * animation pair that the back paths mirror with back_in and back_out.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class AdviceClickListener implements View.OnClickListener {

    AdviceClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AdviceActivity.class));
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }

    final SettingActivity activity;
}
