/*
 * Fragment carousel that shows a list of ImageViews in a BaseViewPager with one indicator dot per
 * real page. When looping, the caller's list is expected to hold an extra page at each end: the
 * dot count drops by two, the start position shifts by one, and onPageSelected maps the two edge
 * pages back onto real ones. Autoplay posts AutoScrollTask on a handler that is built in
 * onCreateView, so onCreateView must run before setImages or setAutoPlay is called. Fields read by
 * the helper classes are package-private and shared with them.
 */
package com.quavelia.shop.cycleviewpager;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavelia.shop.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CycleViewPager extends Fragment implements OnPageChangeListener {

	BaseViewPager viewPager;

	private BaseViewPager lockablePager;

	private ImagePagerAdapter pagerAdapter;

	private LinearLayout dotsLayout; // 加点view
	private ImageView[] dots; // 点数组
	private FrameLayout container; // 父容器

	/**
	 * Pages in display order, including the two edge copies when looping.
	 */
	List imageViews = new ArrayList();
	/**
	 * Data items handed to the click listener, one for each real page.
	 */
	List items;

	private boolean isLooping = false; // 循环
	boolean isAutoPlaying = false; // 自动播放
	CycleHandler handler; // 切换滚动图片handler
	int intervalMillis = 5 * 1000; // 间隔时间，默认为5s
	int currentPosition = 0; // 当前positon
	long lastTouchTime = 0; // 最后一次触摸事件
	boolean isDragging = false; // 用户是否正在拖拽图片

	/**
	 * Message codes that AutoScrollHandler handles.
	 */
	int MSG_NEXT = 100; // 切换到下一张图片
	int MSG_RESET = 101; // 重置自动滚动时间

	// 自动滚动任务
	final Runnable autoScrollTask = new AutoScrollTask(this);

	// 点击后的回调，由客户端实现
	OnItemClickListener listener;

	public void setImages(List imageViews, List items,
			OnItemClickListener listener) {
		setImagesAt(imageViews, items, listener, 0);
	}

	public void setImagesAt(List imageViews, List items,
			OnItemClickListener listener, int position) {
		this.listener = listener;
		this.items = items;
		// Old pages are cleared first; an empty list hides the whole container and leaves the
		// adapter as it was.
		this.imageViews.clear();
		if (imageViews.size() == 0) {
			container.setVisibility(View.GONE);
			return;
		}

		for (Object view : imageViews) {
			this.imageViews.add((ImageView) view);
		}
		dots = new ImageView[imageViews.size()];
		// 更改dots数量
		if (isLooping) {
			// Example: 5 views while looping give 3 dots, one per real page; looping needs at
			// least two views, or this array size would be negative.
			dots = new ImageView[imageViews.size() - 2];
		}
		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; ++i) {
			LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
			View dotView = layoutInflater.inflate(R.layout.dot, null);
			dots[i] = (ImageView) dotView.findViewById(R.id.dot_img);
			dotsLayout.addView(dotView);
		}
		this.pagerAdapter = new ImagePagerAdapter(this);
		updateDots(0);
		viewPager.setOffscreenPageLimit(3); // 当前页左右各保留3页
		viewPager.setOnPageChangeListener(this);
		viewPager.setAdapter(pagerAdapter);
		// An out-of-range start position falls back to 0, and while looping 1 is then added to
		// skip the leading edge page, so a requested 2 becomes page 3.
		if (position < 0 || position >= imageViews.size()) {
			position = 0;
		}
		if (isLooping) {
			position = position + 1;
		}
		viewPager.setCurrentItem(position);
	}

	// 设置是否循环
	public void setLooping(boolean isCircle) {
		// setImagesAt reads this flag, so it must be set before the images are supplied.
		this.isLooping = isCircle;
	}

	public boolean isLooping() {
		return isLooping;
	}

	// 是否自动播放
	public void setAutoPlay(boolean isAutoPlaying) {
		this.isAutoPlaying = isAutoPlaying;
		// Enabling autoplay also turns looping on, and turning autoplay off does not clear
		// looping; the first tick is posted one interval later.
		this.isLooping = true;
		if (isAutoPlaying)
			handler.postDelayed(autoScrollTask, intervalMillis);
	}

	// 设置自动播放间隔
	public void setInterval(int interval) {
		// The value is in milliseconds and applies from the next posted tick.
		this.intervalMillis = interval;
	}

	public BaseViewPager getViewPager() {
		return viewPager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = LayoutInflater.from(getActivity()).inflate(
				R.layout.cycle_viewpager, null);

		viewPager = (BaseViewPager) rootView.findViewById(R.id.viewPager);

		dotsLayout = (LinearLayout) rootView.findViewById(R.id.dotsLayout);

		this.container = (FrameLayout) rootView.findViewById(R.id.container);
		// 自动轮播用的handler
		handler = new AutoScrollHandler(this,getActivity());
		return rootView;
	}

	// 刷新点View数组
	private void updateDots(int selectedIndex) {
		// Resets every dot to the unfocused drawable, then focuses selectedIndex only if it is
		// within range.
		for (int i = 0; i < dots.length; ++i) {
			dots[i].setBackgroundResource(R.drawable.dot_blur);
		}
		// 有可能没有图片
		if (dots.length > selectedIndex) {
			dots[selectedIndex].setBackgroundResource(R.drawable.dot_focus);
		}
	}

	// 将指示点放在底部居中
	public void adjustDotsLayout() {
		// These are RelativeLayout params, so they only fit when the dots layout sits inside a
		// RelativeLayout.
		RelativeLayout.LayoutParams dotsLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		dotsLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		dotsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		dotsLayout.setLayoutParams(dotsLayoutParams);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// State 1 is the dragging state and state 0 is the idle state of ViewPager.
		if (state == 1) {
			isDragging = true;
		} else {
			if (state == 0) {
				if (lockablePager != null) {
					lockablePager.setScrollable(true);
				}
				lastTouchTime = System.currentTimeMillis();
				// On idle the pager jumps without animation to currentPosition, which
				// onPageSelected may have moved off an edge copy; this jump completes the loop
				// wrap.
				viewPager.setCurrentItem(currentPosition, false);
			}
			isDragging = false;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Example with 5 looped pages, so index is 4: selecting page 0 sets currentPosition to 3,
		// selecting page 4 sets it to 1, and the lit dot is currentPosition - 1, so page 3 lights
		// dot 2.
		int index = imageViews.size() - 1;
		currentPosition = position;
		if (isLooping) {
			if (position == 0) {
				currentPosition = index - 1;
			} else if (position == index) {
				currentPosition = 1;
			}
			position = currentPosition - 1;
		}
		updateDots(position);
	}
}
