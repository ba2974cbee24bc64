/*
 * Tapping the footer text calls ScoreActivity.resetFooter(); ScoreLoadCallback enables that footer
 * only while pages remain.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ScoreMoreClickListener implements View.OnClickListener {
	private final ScoreActivity parent;

	ScoreMoreClickListener(ScoreActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.resetFooter();
	}
}
