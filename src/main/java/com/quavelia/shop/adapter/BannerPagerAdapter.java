/*
 * Shows a fixed list of views as ViewPager pages. Each page's key object is the view itself, so
 * isViewFromObject can compare by identity.
 */
package com.quavelia.shop.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	private List views;
	
	public BannerPagerAdapter(List views){
		this.views = views;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View)views.get(position));
		
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view to remove is looked up by position, not taken from the object argument; both
		// refer to the same view.
		container.removeView((View)views.get(position));
		
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return views.size();
	}

}
