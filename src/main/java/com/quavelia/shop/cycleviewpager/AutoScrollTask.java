/*
 * Runnable posted on the pager's handler. It stops when the activity is gone or autoplay is off;
 * otherwise it asks the handler either to advance or only to reschedule.
 */
package com.quavelia.shop.cycleviewpager;

/**
 * 自动滚动任务
 * 
 */
class AutoScrollTask implements Runnable {

	final CycleViewPager pager;
	
	AutoScrollTask(CycleViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void run() {
		// 页面已销毁或未开启自动播放时不再滚动
		if (pager.getActivity() == null || pager.getActivity().isFinishing()
				|| !pager.isAutoPlaying) {

			return;
		}

		// With the default 5000 ms interval, a last touch more than 4500 ms ago lets the pager
		// advance; a more recent touch only resets the timer.
		if (System.currentTimeMillis() - pager.lastTouchTime > pager.intervalMillis - 500) {
			pager.handler.sendEmptyMessage(pager.MSG_NEXT);
		} else {
			pager.handler.sendEmptyMessage(pager.MSG_RESET);
		}
	}
}
