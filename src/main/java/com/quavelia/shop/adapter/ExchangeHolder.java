/*
 * Fields for the views of one ExchangeAdapter row, plus a link back to that adapter; the class
 * holds no logic.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ExchangeHolder{

	TextView statusText;
	TextView positiveText;
	TextView cancelText;
	TextView priceText;
	ImageView imageView;
	TextView titleText;
	TextView sortText;
	TextView scoreText;
	TextView moneyText;
	TextView remarkText;
	TextView numberText;
	final ExchangeAdapter adapter;

	ExchangeHolder(ExchangeAdapter adapter) {
		this.adapter = adapter;
	}
}
