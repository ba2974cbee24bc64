package com.quavelia.shop.cycleviewpager;

import android.support.v4.view.bn;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ImagePagerAdapter extends bn {

	final CycleViewPager pager;

	ImagePagerAdapter(CycleViewPager pager) {
		super();
		this.pager = pager;
	}

	@Override
	public Object a(ViewGroup container, int position) {
		return createImageView(container, position);
	}

	@Override
	public void a(ViewGroup container, int position, Object object) {
		// Pages are the caller's own ImageViews. A view can have only one parent, so it must be
		// removed before it is added again.
		container.removeView((View) object);
	}

	@Override
	public int b() {
		return pager.imageViews.size();

	}

	@Override
	public boolean a(View view, Object object) {

		return view == object;
	}

	@Override
	public int a(Object object) {
		// Every page counts as changed, so a data change rebuilds all pages.
		return -2; // POSITION_NONE
	}

	/**
	 * Create the page for the given position.
	 */
	public View createImageView(ViewGroup container, final int position) {
		ImageView imageView = (ImageView) pager.imageViews.get(position);

		// A click handler is attached only if a listener was set when the page was created.
		if (pager.listener != null)
			imageView.setOnClickListener(new PageClickListener(this));

		container.addView(imageView);

		return imageView;
	}
}
