/*
 * Handles taps on carousel images by opening WebViewActivity with the tapped ad's link and title,
 * using the slide-left transition.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.WebViewActivity;
import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.cycleviewpager.OnItemClickListener;

class CycleItemClickListener implements OnItemClickListener {
	final HomeNewsFragment fragment;

	CycleItemClickListener(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(UserInfo info, int position, View imageView) {
		// 设置轮播图片可点击的条件
		if (fragment.cycleViewPager.isLooping()) {
			// Reached only while the pager is looping, which AdCallback switches on once ads have
			// loaded; taps before that do nothing.
			Intent intent = new Intent(fragment.getActivity(),
					WebViewActivity.class);
			intent.putExtra("url", info.getLink());
			intent.putExtra("name", info.getTitle());
			fragment.startActivity(intent);
			fragment.getActivity().overridePendingTransition(
					R.anim.slide_left_in, R.anim.slide_left_out);
		}
	}
}
