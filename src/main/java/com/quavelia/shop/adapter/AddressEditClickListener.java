/*
 * Starts the address edit screen for one row, passing the owner's address map at the captured
 * position, wrapped in a MapHolder, under the extra key "map".
 */
package com.quavelia.shop.adapter;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.AddressEditActivity;
import com.quavelia.shop.activity.AddressManagerActivity;
import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class AddressEditClickListener implements View.OnClickListener{
	final AddressAdapter owner;
	final int position;
	
	AddressEditClickListener(AddressAdapter owner,int pos)
	{
		this.owner = owner;
		this.position = pos;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context,AddressEditActivity.class);
		MapHolder holder = new MapHolder();
		holder.setValues((Map)this.owner.addresses.get(this.position));
		intent.putExtra("map", holder);
		// The transition override must come right after startActivity to apply to it, and the cast
		// requires the owner's context to be an AddressManagerActivity.
		owner.context.startActivity(intent);
		((AddressManagerActivity)owner.context).overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
	}

}
