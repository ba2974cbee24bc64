package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Child views of one product row, kept in the row's tag.
 */
class ProductViewHolder{
	ImageView image;
	TextView name;
	TextView price;
	final ProductAdapter2 owner;
	
	ProductViewHolder(ProductAdapter2 owner){
		this.owner = owner;
	}
}
