/*
 * Binds a list of address maps to list rows, reusing each row's holder through the view tag. For
 * every row it shows the name, the phone and the area joined to the street. It ticks and locks the
 * checkbox for the default address. It attaches fresh checkbox, delete and edit click handlers
 * built from this adapter and the row position.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavelia.shop.R;

import java.util.List;
import java.util.Map;

public class AddressAdapter extends BaseAdapter {
		
	private LayoutInflater inflater;
	List addresses;
	Context context;
	ItemDeleteCallback defaultListener;
	ItemClickCallback actionListener;
	/**
	 * Keeps the caller's list itself rather than a copy, so edits to it appear after a
	 * data-set-changed notification; both callbacks go through their setters and can be swapped
	 * later.
	 */
	public AddressAdapter(Context context, List addresses, ItemDeleteCallback defaultListener, ItemClickCallback actionListener){
		this.inflater = LayoutInflater.from(context);
		this.addresses = addresses;
		this.context = context;
		setDefaultListener(defaultListener);
		setActionListener(actionListener);
	}
	public void setActionListener(
			 ItemClickCallback actionListener) {
		this.actionListener = actionListener;
	}
	public void setDefaultListener(ItemDeleteCallback defaultListener) {
		this.defaultListener = defaultListener;
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderHolder holder = null;
		if (convertView == null) {
			holder = new OrderHolder(this);
			convertView = inflater.inflate(R.layout.address_list_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.addressNameText);
			holder.detailText = (TextView) convertView.findViewById(R.id.addressDetailText);
			holder.priceText = (TextView) convertView.findViewById(R.id.addressAreaText);
			holder.dateText = (TextView) convertView.findViewById(R.id.addressDeleteText);
			holder.statusText = (TextView) convertView.findViewById(R.id.addressEditText);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.commonAddressCheckBox);
			convertView.setTag(holder);
		}
		else{
			holder = (OrderHolder)convertView.getTag();
		}
		// Each item must be a Map whose address_name, address_phone, address_area, address_address
		// and address_default values are non-null, or toString throws NullPointerException.
		Map map = (Map)addresses.get(position);
		holder.nameText.setText(map.get("address_name").toString());
		holder.detailText.setText(map.get("address_phone").toString());
		// Area and street are concatenated with no separator, so "Area" and "Street 5" read
		// "AreaStreet 5".
		holder.priceText.setText(map.get("address_area").toString() + map.get("address_address").toString());
		
		// Only the exact string "1" marks the default; any other value, including "true", leaves
		// the box unchecked.
		holder.checkBox.setChecked(map.get("address_default").toString().equals("1")?true:false);
		// The checked box is disabled so it can't be clicked off, and every other row is
		// re-enabled explicitly because a recycled view may still carry the disabled state.
		if(holder.checkBox.isChecked())
			holder.checkBox.setEnabled(false);
		else
			holder.checkBox.setEnabled(true);
		
		// Handlers are rebuilt on every bind so a recycled row reports its current position, not
		// the one it was first inflated for.
		holder.checkBox.setOnClickListener(new ItemClickListener(this, position));
		holder.dateText.setOnClickListener(new ItemDeleteClickListener(this, position));
		holder.statusText.setOnClickListener(new AddressEditClickListener(this, position));
		return convertView;
	}
}
