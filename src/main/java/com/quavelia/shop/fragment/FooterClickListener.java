/*
 * Forwards clicks on the home list footer to HomeNewsFragment.loadMore to fetch the next page.
 */
package com.quavelia.shop.fragment;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
	final HomeNewsFragment fragment;

	FooterClickListener(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadMore();
	}

}
