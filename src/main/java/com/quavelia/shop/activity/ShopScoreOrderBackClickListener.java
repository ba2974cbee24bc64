/*
 * Closes the points order list screen when its back control is clicked, then applies the
 * in_left/out_right animation pair to that exit.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class ShopScoreOrderBackClickListener implements View.OnClickListener {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderBackClickListener(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.in_left, R.anim.out_right);
    }
}
