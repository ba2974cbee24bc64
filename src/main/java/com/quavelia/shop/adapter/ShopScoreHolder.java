/*
 * Holder with no behaviour: ShopScoreAdapter fills these fields when it inflates a cell and reads
 * them back from the tag.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the image and text views of one shop row for reuse.
 */
class ShopScoreHolder {
	ImageView image;
	TextView nameText;
	TextView scoreText;
	TextView moneyText;
	final ShopScoreAdapter adapter;
	
	ShopScoreHolder(ShopScoreAdapter adapter)
	{
		this.adapter = adapter;
	}
}
