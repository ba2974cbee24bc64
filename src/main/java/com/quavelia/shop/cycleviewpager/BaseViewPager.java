/*
 * ViewPager whose swiping can be switched off with setScrollable. It also asks its parent not to
 * intercept touches, so an enclosing scrolling container does not take over its drags.
 */
package com.quavelia.shop.cycleviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BaseViewPager extends ViewPager {

	private boolean scrollable = true;

	public BaseViewPager(Context context) {
		super(context);
	}

	public BaseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// 不允许父控件拦截
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// When not scrollable, the pager never intercepts touches that are aimed at its children.
		if (scrollable)
			return super.onInterceptTouchEvent(event);
		else
			return false;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}
}
