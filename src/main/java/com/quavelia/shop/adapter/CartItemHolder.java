/*
 * Holds the view references of one cart item row plus its owning adapter; only checkBox is
 * reachable from outside the package.
 */
package com.quavelia.shop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public class CartItemHolder {
	ImageView image;
	TextView nameText;
	TextView sizeText;
	TextView handText;
	TextView priceText;
	TextView timeText;
	TextView countText;
	public CheckBox checkBox;
	final CartItemAdapter adapter;
	
	public CartItemHolder(CartItemAdapter adapter)
	{
		this.adapter = adapter;
	}
}
