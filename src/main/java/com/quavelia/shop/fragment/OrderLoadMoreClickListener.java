/*
 * Forwards a tap on ReceivedOrderFragment's load-more button to its onLoadMoreClick method.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class OrderLoadMoreClickListener implements View.OnClickListener {
    final ReceivedOrderFragment outer;

    OrderLoadMoreClickListener(ReceivedOrderFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.onLoadMoreClick();
    }
}
