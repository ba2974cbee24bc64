/*
 * Caches a news row's thumbnail, title and summary views in the row tag.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsHolder {
	ImageView image;
	TextView titleText;
	TextView summaryText;
	final NewsAdapter adapter;
	
	NewsHolder(NewsAdapter adapter)
	{
		this.adapter = adapter;
	}
}
