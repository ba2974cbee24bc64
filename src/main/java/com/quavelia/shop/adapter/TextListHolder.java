/*
 * Caches the single text view of a text-list row in its tag.
 */
package com.quavelia.shop.adapter;

import android.widget.TextView;

class TextListHolder {
	TextView textView;
	final TextListAdapter adapter;
	
	TextListHolder(TextListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
