/*
 * Opens the search screen when the home search field is clicked, using the same right-in, left-out
 * transition as the score entry.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ShopSearchActivity;

class SearchClickListener implements View.OnClickListener {
    final HomeFragment home;

    SearchClickListener(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onClick(View v) {
		Intent ay = new Intent(home.getActivity(), ShopSearchActivity.class);

		home.startActivity(ay);
		home.getActivity().overridePendingTransition(R.anim.right_in,
				R.anim.left_out);
	}
}
