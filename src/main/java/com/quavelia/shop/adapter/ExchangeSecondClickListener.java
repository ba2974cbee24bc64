/*
 * Sends a cancel-button click to the adapter's current listener as a secondary action, with the
 * row position and the status parsed when clicked; ignored while no listener is set.
 */
package com.quavelia.shop.adapter;

import android.view.View;

import java.util.Map;

class ExchangeSecondClickListener implements View.OnClickListener{

	final ExchangeAdapter adapter;
	final Map item;
	final int position;
	ExchangeSecondClickListener(ExchangeAdapter adapter, int position, Map item){
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	@Override
	public void onClick(View v) {
		if(adapter.listener != null)
			adapter.listener.onSecondaryAction(position, Integer.parseInt(item.get("exchange_status").toString()));
	}
}
