package com.quavelia.shop.fragment;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
	final HomeFragment2 fragment;

	FooterClickListener(HomeFragment2 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadMore();
	}

}
