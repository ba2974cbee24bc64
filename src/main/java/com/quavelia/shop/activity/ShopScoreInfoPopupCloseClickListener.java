/*
 * Closes the points item screen's popup window when the attached view is clicked, by calling
 * dismiss on the activity's popup field.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopScoreInfoPopupCloseClickListener implements View.OnClickListener {
    final ShopScoreInfoActivity activity;

    ShopScoreInfoPopupCloseClickListener(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popup.dismiss();
    }
}
