/*
 * Holds one cart row's image and six text views so getView finds them only once per inflated row.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CartHolder{

	ImageView imageView;
	TextView nameText;
	TextView timeText;
	TextView handleText;
	TextView sizeText;
	TextView priceText;
	TextView countText;
	final CartAdapter adapter;

	CartHolder(CartAdapter adapter) {
		this.adapter = adapter;
	}
}
