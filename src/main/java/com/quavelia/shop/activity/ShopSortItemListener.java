/*
 * Applies the option picked in the sort dialog: it shows the option's name on the price sort
 * label, stores its sort_id, and reloads the products from page 1.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class ShopSortItemListener implements DialogInterface.OnClickListener {

    final ShopSortClickListener sortClickListener;

    ShopSortItemListener(ShopSortClickListener sortClickListener) {
        this.sortClickListener = sortClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes both sortNames and sorts, so the two must list the same options in the
        // same order.
        sortClickListener.activity.priceSortView.setText(sortClickListener.activity.sortNames[which]);
        sortClickListener.activity.sortId = ((java.util.Map) sortClickListener.activity.sorts.get(which)).get("sort_id").toString();
        // loading true makes ShopListCallback clear the old products when page 1 arrives.
        sortClickListener.activity.loading = true;
        sortClickListener.activity.page = 0;
        sortClickListener.activity.loadProducts(sortClickListener.activity.page + 1, 8);
    }
}
