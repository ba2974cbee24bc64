/*
 * Holds the views of a cart summary row, including its layout, text fields and edit view, plus the
 * owning adapter.
 */
package com.quavelia.shop.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

public class CartSummaryHolder {
	LinearLayout layout;
	TextView remarkText;
	TextView sizeText;
	TextView timeText;
	TextView countText;
	TextView editView;
	final CartItemAdapter adapter;
	
	public CartSummaryHolder(CartItemAdapter adapter)
	{
		this.adapter = adapter;
	}
}
