/*
 * Bundles one shop row's image and six text views, stored in the row's tag so later binds skip
 * findViewById.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShopHolder{

	ImageView imageView;
	TextView shopNameText;
	TextView sortText;
	TextView remarkText;
	TextView scoreText;
	TextView moneyText;
	TextView numberText;
	final ShopAdapter adapter;

	ShopHolder(ShopAdapter adapter) {
		this.adapter = adapter;
	}
}
