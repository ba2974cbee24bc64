/*
 * Holds one points row's type and amount views for reuse.
 */
package com.quavelia.shop.adapter;

import android.widget.TextView;

class ScoreRecordHolder {

	TextView typeText;
	TextView scoreText;
	final ScoreRecordAdapter adapter;

	ScoreRecordHolder(ScoreRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
