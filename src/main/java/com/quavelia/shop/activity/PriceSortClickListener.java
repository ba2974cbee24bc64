/*
 * Switches the product list to price order by setting orderBy to "price", recolouring the two sort
 * labels, and restarting the load from the first page.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class PriceSortClickListener implements View.OnClickListener {

    final ShopMainActivity activity;

    PriceSortClickListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scoreSortView.setTextColor(activity.getResources().getColor(R.color.gray));
        activity.salesSortView.setTextColor(activity.getResources().getColor(R.color.orange));
        activity.orderBy = "price";
        // loading true makes ShopListCallback replace the list rather than append to it; page 0
        // plus one requests page 1, eight items per page.
        activity.loading = true;
        activity.page = 0;
        activity.loadProducts(activity.page + 1, 8);
    }
}
