/*
 * Forwards each click on its view to the search screen's showLoadMore.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopSearchLoadMoreClickListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchLoadMoreClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadMore();
    }
}
