/*
 * Handles the swipe by posting a ReloadTask for this listener one second later through a Handler
 * on the current thread's looper.
 */
package com.quavelia.shop.fragment;

import android.os.Handler;

class ReceivedRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
	final ReceivedOrderFragment fragment;

    ReceivedRefreshListener(ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onRefresh() {
		new Handler().postDelayed(new ReloadTask(this), 1000L);
	}
}
