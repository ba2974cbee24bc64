package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and text views of one shop row for reuse.
 */
class ShopHolder2 {
	ImageView image;
	TextView nameText;
	TextView scoreText;
	TextView moneyText;
	final ShopAdapter2 adapter;
	
	ShopHolder2(ShopAdapter2 adapter)
	{
		this.adapter = adapter;
	}
}
