/*
 * Binds each cursor row to a text view inflated from layout_city_item. The third constructor
 * argument turns on automatic requery.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.quavelia.shop.R;

public class CursorTextAdapter extends CursorAdapter {
	
	private Context context;
	private LayoutInflater inflater;
	
	public CursorTextAdapter(Context context,Cursor cursor)
	{
		super(context,cursor,true);
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	
	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		// shows the value of the cursor's third column
		TextView textView = (TextView)view.findViewById(R.id.city_item_name);
		textView.setText(cursor.getString(cursor.getColumnIndex(cursor.getColumnName(2))));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing the parent with attachToRoot false applies its layout params while leaving
		// attachment to the list.
		return inflater.inflate(R.layout.layout_city_item, parent, false);
	}

}
