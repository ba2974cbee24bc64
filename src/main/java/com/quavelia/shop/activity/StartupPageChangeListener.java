/*
 * Keeps the startup pager's indicator dots in step with the page: on each selection the dot at the
 * new position gets the primary icon and every other dot the secondary one.
 */
package com.quavelia.shop.activity;


import com.quavelia.shop.R;
class StartupPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final StartupActivity activity;

	StartupPageChangeListener(StartupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// indicatorDots needs one entry per page, or indexing it with position goes out of range.
		for (int i = 0; i < activity.indicatorDots.length; i++) {
			activity.indicatorDots[position].setImageResource(R.drawable.ic_lens_primary_24dp);

			if (position != i) {
				activity.indicatorDots[i].setImageResource(R.drawable.ic_lens_secondary_24dp);
			}
		}
	}
}
