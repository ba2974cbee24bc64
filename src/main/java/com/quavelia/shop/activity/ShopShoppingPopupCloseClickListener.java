/*
 * Closes the product detail screen's spec popup when the attached view is clicked, by calling
 * dismiss on specPopupWindow.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShopShoppingPopupCloseClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;

    ShopShoppingPopupCloseClickListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.specPopupWindow.dismiss();
    }
}
