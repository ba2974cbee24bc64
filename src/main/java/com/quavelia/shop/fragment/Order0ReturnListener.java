package com.quavelia.shop.fragment;

import android.view.View;

class Order0ReturnListener implements android.view.View.OnClickListener {
	final OrderFragment fragment;

    Order0ReturnListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startLoadMore();
    }
}
