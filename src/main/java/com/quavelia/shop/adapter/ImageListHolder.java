package com.quavelia.shop.adapter;

import android.widget.ImageView;

/**
 * Caches the square image view of one image-list row in its tag.
 */
class ImageListHolder {
	ImageView image;
	final ImageListAdapter adapter;
	
	ImageListHolder(ImageListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
