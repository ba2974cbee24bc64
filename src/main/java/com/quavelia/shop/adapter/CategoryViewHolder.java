package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Child views of one category row, kept in the row's tag.
 */
public class CategoryViewHolder {
	ImageView image;
	TextView title;
	final CategoryAdapter2 owner;
	
	public CategoryViewHolder(CategoryAdapter2 owner){
		this.owner = owner;
	}
}
