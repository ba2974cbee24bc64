/*
 * Handler that moves a CycleViewPager on each timer tick and then re-arms the timer. MSG_NEXT
 * advances to the next page unless the user is dragging, records the time and schedules the next
 * tick. MSG_RESET only reschedules the tick. Neither message does anything while the pager has no
 * images.
 */
package com.quavelia.shop.cycleviewpager;

import android.content.Context;
import android.os.Message;

/**
 * 轮播效果用的
 */
class AutoScrollHandler extends CycleHandler {

	final CycleViewPager pager;

	AutoScrollHandler(CycleViewPager pager, Context context) {
		super(context);
		this.pager = pager;
		
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

			if (msg.what == pager.MSG_NEXT
					&& pager.imageViews.size() != 0) {

				if (!pager.isDragging) {
					int index = pager.imageViews.size() + 1;

					// Example: with 5 pages and the current position at 4, next is 0, so the index
					// wraps to the start.
					int next = (pager.currentPosition + 1) % pager.imageViews.size();
					pager.viewPager.setCurrentItem(
							next, true);

					if (next == index)
						pager.viewPager.setCurrentItem(1, false);

				}

				pager.lastTouchTime = System.currentTimeMillis();
				pager.handler
						.removeCallbacks(pager.autoScrollTask);
				pager.handler.postDelayed(pager.autoScrollTask,
						pager.intervalMillis);
			} else if (msg.what == pager.MSG_RESET
					&& pager.imageViews.size() != 0) {
				pager.handler
						.removeCallbacks(pager.autoScrollTask);
				pager.handler.postDelayed(pager.autoScrollTask,
						pager.intervalMillis);
			}
	}
}
