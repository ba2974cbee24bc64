/*
 * Holds the image and title views of one category row, and the MenuCategoryAdapter that owns it.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class CategoryViewHolder {
	ImageView image;
	TextView title;
	final MenuCategoryAdapter owner;
	
	public CategoryViewHolder(MenuCategoryAdapter owner){
		this.owner = owner;
	}
}
