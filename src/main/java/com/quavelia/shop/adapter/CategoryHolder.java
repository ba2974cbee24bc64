package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one category row's image and name views in the row tag.
 */
class CategoryHolder {
	ImageView image;
	TextView nameText;
	final CategoryAdapter adapter;
	
	CategoryHolder(CategoryAdapter adapter)
	{
		this.adapter = adapter;
	}
}
