package com.quavelia.shop.activity;

import android.view.View;

class ScoreInfoSubtitleClickListener implements View.OnClickListener {

    final ShopScoreInfoActivity activity;

    ScoreInfoSubtitleClickListener(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup(v);
    }
}
