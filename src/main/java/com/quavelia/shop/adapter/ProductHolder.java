/*
 * Caches a product row's image, name, price and purchase count views in its tag.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductHolder {
	ImageView image;
	TextView nameText;
	TextView priceText;
	TextView buyText;
	final ProductAdapter adapter;
	
	ProductHolder(ProductAdapter adapter)
	{
		this.adapter = adapter;
	}
}
