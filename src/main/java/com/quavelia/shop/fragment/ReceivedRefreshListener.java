package com.quavelia.shop.fragment;

import android.os.Handler;

class ReceivedRefreshListener implements android.support.v4.widget.bm {
	final ReceivedOrderFragment fragment;

    ReceivedRefreshListener(ReceivedOrderFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void a() {
		(new Handler()).postDelayed(new ReloadTask(this), 1000L);
	}
}
