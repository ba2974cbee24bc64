/*
 * PagerAdapter that serves the pager's own ImageView list directly, adding the stored view to the
 * container when a page is instantiated and removing it when the page is destroyed. Returning
 * POSITION_NONE from getItemPosition makes ViewPager rebuild every page on notifyDataSetChanged.
 */
package com.quavelia.shop.cycleviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImagePagerAdapter extends PagerAdapter {

	final CycleViewPager pager;

	ImagePagerAdapter(CycleViewPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createImageView(container, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pager.imageViews.size();

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		return view == object;
	}

	@Override
	public int getItemPosition(Object object) {
		return -2; // POSITION_NONE
	}

	/**
	 * Create the page for the given position.
	 */
	public View createImageView(ViewGroup container, final int position) {
		ImageView imageView = (ImageView) pager.imageViews.get(position);

		// A click handler is attached only when a listener was given; PageClickListener reads the
		// pager's current position at click time, not this position.
		if (pager.listener != null)
			imageView.setOnClickListener(new PageClickListener(this));

		container.addView(imageView);

		return imageView;
	}
}
