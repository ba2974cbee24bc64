/*
 * Menu tap handler that only calls resetFooter on the shop list screen.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopMenuClickListener implements View.OnClickListener {

    final ShopMainActivity activity;

    ShopMenuClickListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetFooter();
    }
}
