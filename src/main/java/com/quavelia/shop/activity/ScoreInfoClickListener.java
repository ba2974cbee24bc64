package com.quavelia.shop.activity;

import android.view.View;

class ScoreInfoClickListener implements View.OnClickListener {

    final ShopScoreInfoActivity activity;

    ScoreInfoClickListener(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed on as the popup's anchor.
        activity.showPopup(v);
    }
}
