/*
 * Sends a row click to the address adapter's actionListener as onItemClick with the captured
 * position; without a listener the click is ignored.
 */
package com.quavelia.shop.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener{
	final AddressAdapter owner;
	final int position;
	ItemClickListener(AddressAdapter owner,int pos)
	{
		this.owner = owner;
		this.position = pos;
	}
	
	@Override
	public void onClick(View view) {
		if(this.owner.actionListener != null)
			this.owner.actionListener.onItemClick(position);
	}

}
