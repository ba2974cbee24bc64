/*
 * Back control for OrderScorePayActivity: it finishes the screen and replaces the default exit
 * with the reverse slide, which comes straight after finish().
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class OrderScoreBackClickListener implements View.OnClickListener {
	private final OrderScorePayActivity parent;

	OrderScoreBackClickListener(OrderScorePayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.finish();
		parent.overridePendingTransition(R.anim.activity_open_back, R.anim.activity_close_back);
	}
}
