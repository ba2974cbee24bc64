/*
 * Back button of the settings screen: finishes the activity and plays the back animation pair, the
 * reverse of the forward pair used by the listeners that open screens.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity. overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    final SettingActivity activity;
}
