/*
 * Callback for carousel clicks; it receives the page's UserInfo, the raw pager position and the
 * clicked view.
 */
package com.quavelia.shop.cycleviewpager;

import android.view.View;

import com.quavelia.shop.base.UserInfo;

/**
 * 对外的点击接口
 * 
 */
public interface OnItemClickListener {
	public void onItemClick(UserInfo imageCycleView, int position,
			View imageView);
}
