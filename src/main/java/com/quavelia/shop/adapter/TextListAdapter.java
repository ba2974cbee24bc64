/*
 * Shows a list of CharSequence items and marks at most one row as selected through the view's
 * selected state. The selection is stored as a position; setSelectedId saves it and refreshes the
 * list so that visible rows rebind.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavelia.shop.R;

import java.util.List;

public class TextListAdapter extends BaseAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	private List items;
	/**
	 * -1 matches no position, so no row is selected until setSelectedId is called.
	 */
	private int selectedId = -1;
	
	public TextListAdapter(Context context,List items)
	{
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public void setSelectedId(int selectedId) {
		this.selectedId = selectedId;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextListHolder holder;
		if(convertView == null)
		{
			holder = new TextListHolder(this);
			convertView = inflater.inflate(R.layout.layout_text_list, null);
			holder.textView = (TextView)convertView.findViewById(R.id.text_list_item);
			convertView.setTag(holder);
		}
		else
			holder = (TextListHolder)convertView.getTag();
		holder.textView.setText((CharSequence)items.get(position));
		// This is set on every bind, so a recycled view drops the selection of the row it showed
		// before.
		holder.textView.setSelected(position == selectedId);
		return convertView;
	}

}
