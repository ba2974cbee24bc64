/*
 * Hands each click to the activity's showPopup and passes the clicked view along to it.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopScoreInfoSpecClickListener implements View.OnClickListener {
    final ShopScoreInfoActivity activity;

    ShopScoreInfoSpecClickListener(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup(v);
    }
}
