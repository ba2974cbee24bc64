/*
 * Holds one product row's image, name and price views, and the LoveProductAdapter that owns it.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductViewHolder{
	ImageView image;
	TextView name;
	TextView price;
	final LoveProductAdapter owner;
	
	ProductViewHolder(LoveProductAdapter owner){
		this.owner = owner;
	}
}
