package com.quavelia.shop.activity;

import android.view.View;

class ScoreInfoClickListener implements View.OnClickListener {

    final ShopScoreInfoActivity activity;

    ScoreInfoClickListener(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed on so handleClick can tell which view fired.
        activity.showPopup(v);
    }
}
