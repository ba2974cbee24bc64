/*
 * Keeps one order-detail row's image and six text views, found once at inflation and fetched from
 * the view tag afterwards.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class OrderDetailHolder{

	ImageView imageView;
	TextView nameText;
	TextView handleText;
	TextView sizeText;
	TextView priceText;
	TextView countText;
	TextView timeText;
	final OrderDetailAdapter adapter;

	OrderDetailHolder(OrderDetailAdapter adapter) {
		this.adapter = adapter;
	}
}
