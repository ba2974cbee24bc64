/*
 * Delegates footer clicks to OrderFragment.startLoadMore and adds no checks of its own.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class UnpaidLoadMoreListener implements android.view.View.OnClickListener {
	final OrderFragment fragment;

    UnpaidLoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startLoadMore();
    }
}
