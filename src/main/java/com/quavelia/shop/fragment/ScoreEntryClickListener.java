/*
 * Opens the score screen when the score entry on the home screen is clicked, using the right-in,
 * left-out transition that the other home screen links also use.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ShopScoreActivity;

class ScoreEntryClickListener implements View.OnClickListener {
    final HomeFragment home;

    ScoreEntryClickListener(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onClick(View v) {
		Intent ay = new Intent(home.getActivity(), ShopScoreActivity.class);

		home.startActivity(ay);
		home.getActivity().overridePendingTransition(R.anim.right_in,
				R.anim.left_out);
	}
}
