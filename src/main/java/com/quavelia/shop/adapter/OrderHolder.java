/*
 * Holds an order row's price, status, name, detail, date and check box views, tied to an
 * AddressAdapter.
 */
package com.quavelia.shop.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class OrderHolder {
	TextView priceText;
	TextView statusText;
	TextView nameText;
	TextView detailText;
	TextView dateText;
	CheckBox checkBox;
	final AddressAdapter adapter;
	OrderHolder(AddressAdapter adapter)
	{
		this.adapter = adapter;
	}
}
