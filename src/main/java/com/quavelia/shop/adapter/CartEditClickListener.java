/*
 * Forwards an edit click to the cart adapter's listener with the position captured at creation,
 * and does nothing if no listener is set.
 */
package com.quavelia.shop.adapter;

import android.view.View;

class CartEditClickListener implements View.OnClickListener{
	final CartItemAdapter adapter;
	final int position;
	
	CartEditClickListener(CartItemAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if(adapter.listener != null)
		{
			adapter.listener.onItemEdit(position);
		}
	}

}
