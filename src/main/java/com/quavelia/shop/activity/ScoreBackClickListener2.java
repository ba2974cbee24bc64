package com.quavelia.shop.activity;

import android.view.View;

class ScoreBackClickListener2 implements View.OnClickListener {

    final ShopScoreActivity activity;

    ScoreBackClickListener2(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // The transition is set after finish, using the same pair as the other back actions.
        activity. overridePendingTransition(2130968591, 2130968592);
    }
}
