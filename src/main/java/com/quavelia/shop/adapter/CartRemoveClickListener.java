/*
 * Forwards a remove click to the cart adapter's listener as onItemRemove with the position fixed
 * at construction, and skips it when no listener is set.
 */
package com.quavelia.shop.adapter;

import android.view.View;

class CartRemoveClickListener implements View.OnClickListener{
	final CartItemAdapter adapter;
	final int position;
	
	CartRemoveClickListener(CartItemAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if(adapter.listener != null)
		{
		    adapter.listener.onItemRemove(position);
		}
	}

}
