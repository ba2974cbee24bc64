/*
 * Sends a positive-button click to the adapter's current listener as a primary action, with the
 * row position and the status parsed when clicked; ignored while no listener is set.
 */
package com.quavelia.shop.adapter;

import android.view.View;

import java.util.Map;

class ExchangeFirstClickListener implements View.OnClickListener{

	final ExchangeAdapter adapter;
	final Map item;
	final int position;
	ExchangeFirstClickListener(ExchangeAdapter adapter, int position, Map item){
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	@Override
	public void onClick(View v) {
		if(adapter.listener != null)
			adapter.listener.onPrimaryAction(position, Integer.parseInt(item.get("exchange_status").toString()));
	}
}
