/*
 * Opens the product detail screen when a banner ad is tapped, passing the ad's link as the "id"
 * extra and using a right-in, left-out transition.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ShopShoppingInfoActivity;
import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.cycleviewpager.OnItemClickListener;

class AdClickListener implements OnItemClickListener {
    final HomeFragment home;

    AdClickListener(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onItemClick(UserInfo imageCycleView, int position, View imageView) {
		// Taps are ignored until AdsCallback has filled the banner and switched looping on.
		if (home.cycleViewPager.isLooping()) {
			Intent ay = new Intent(home.getActivity(),
					ShopShoppingInfoActivity.class);
			ay.putExtra("id", imageCycleView.getLink());
			home.startActivity(ay);
			home.getActivity().overridePendingTransition(R.anim.right_in,
					R.anim.left_out);

		}

	}
}
