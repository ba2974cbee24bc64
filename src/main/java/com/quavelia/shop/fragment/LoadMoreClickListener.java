/*
 * Forwards a tap on the list footer's load-more text to OrderListFragment.loadNextPage, which
 * requests the following page.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
    final OrderListFragment outer;

    LoadMoreClickListener(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.loadNextPage();
    }
}
