package com.quavelia.shop.cycleviewpager;

import android.view.View;

import com.quavelia.shop.base.UserInfo;

/**
 * 轮播图点击监听
 * 
 */
class PageClickListener implements View.OnClickListener {

	final ImagePagerAdapter adapter;
	
	PageClickListener(ImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// Uses the current position at click time, minus one for the leading page when looping.
		adapter.pager.listener.onItemClick(
				(UserInfo) adapter.pager.items.get(adapter.pager.currentPosition - (adapter.pager.isLooping() ? 1 : 0)),
				adapter.pager.currentPosition, v);
	}
}
