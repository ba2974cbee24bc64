/*
 * Opens ConsultActivity from the product detail screen with no extras, using the in_right/out_left
 * animation pair for the transition.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class ShopShoppingConsultClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;

    ShopShoppingConsultClickListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ConsultActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
    }
}
