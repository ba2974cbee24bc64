/*
 * Routes a delete click to the address adapter's defaultListener as onItemDelete with the captured
 * position, and ignores it when that listener is null.
 */
package com.quavelia.shop.adapter;

import android.view.View;

class ItemDeleteClickListener implements View.OnClickListener{
	final AddressAdapter owner;
	final int position;
	ItemDeleteClickListener(AddressAdapter owner,int pos)
	{
		this.owner = owner;
		this.position = pos;
	}
	
	@Override
	public void onClick(View view) {
		if(this.owner.defaultListener != null)
			this.owner.defaultListener.onItemDelete(position);
	}

}
