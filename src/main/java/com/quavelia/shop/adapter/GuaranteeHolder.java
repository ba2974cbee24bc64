/*
 * Caches one guarantee row's views, found when the row is inflated and read back from the view tag
 * on reuse.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GuaranteeHolder {
	ImageView imageView;
	TextView typeText;
	TextView dateTimeText;
	TextView productTypeText;
	TextView productNameText;
	TextView dateText;
	TextView remarkText;
	final GuaranteeAdapter adapter;

	GuaranteeHolder(GuaranteeAdapter adapter) {
		this.adapter = adapter;
	}
}
