package com.quavelia.shop.activity;

import android.view.View;

class ScoreRetryClickListener implements View.OnClickListener {

    final ShopScoreActivity activity;

    ScoreRetryClickListener(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The retry is left entirely to the activity's showListView.
        activity.showListView();
    }
}
