package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class AboutClickListener implements View.OnClickListener {

    final SettingActivity activity;

    AboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
        // Opening transition pair; the back and finish paths use the other pair, R.anim.back_in and
        // R.anim.back_out.
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
