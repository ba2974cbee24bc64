/*
 * Forwards clicks on the footer's load-more text to the fragment's onLoadMoreClick, which asks for
 * the next page.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class ShippingLoadMoreListener implements android.view.View.OnClickListener {

    final ShippingOrderFragment fragment;

    ShippingLoadMoreListener(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLoadMoreClick();
    }
}
