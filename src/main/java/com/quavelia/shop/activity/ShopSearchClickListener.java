/*
 * Opens ShopSearchActivity from the shop list with the forward animation pair; the shop list is
 * not finished, so it stays underneath.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class ShopSearchClickListener implements View.OnClickListener {

    final ShopMainActivity activity;

    ShopSearchClickListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ShopSearchActivity.class));
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
