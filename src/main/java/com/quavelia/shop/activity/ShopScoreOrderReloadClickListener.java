/*
 * Forwards each click on its view to the order screen's showLoadMore.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopScoreOrderReloadClickListener implements View.OnClickListener {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderReloadClickListener(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadMore();
    }
}
