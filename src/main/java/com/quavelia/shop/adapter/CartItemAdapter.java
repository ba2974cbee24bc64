/*
 * Binds a list of cart maps to rows of one of two layouts, chosen by viewType, while keeping a
 * static map of checked state per position that other code reads through getCheckStates. Item rows
 * show product text, a checkbox and an image loaded through the shared ImageLoader with
 * MyApplication.displayOptions. Summary rows instead show the cart remarks and attach
 * CartRemoveClickListener and CartEditClickListener, each built with this adapter and the row
 * position. Each row keeps its holder in its tag, so its child views are looked up only once, when
 * the row is inflated.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter over a list of maps. viewType picks one layout for the whole list, so every row is
 * either a cart item or a summary, never a mix.
 */
public class CartItemAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Held by reference: rows the owner adds or removes show after notifyDataSetChanged, but
	 * checkStates only follows the new size after resetCheckStates.
	 */
	private List items;
	CartActionListener listener;
	// checked state per position, shared by all instances
	private static Map checkStates;
	// one layout for every row: 0 = cart item, 1 = summary
	private int viewType = 0;
	
	/**
	 * Each construction replaces the static checkStates, so getCheckStates returns the map built
	 * by the most recent adapter. Every position starts unchecked.
	 */
	public CartItemAdapter(Context context,List items)
	{
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
		// A new map is made rather than clearing the old one, so a reference obtained earlier from
		// getCheckStates keeps the previous adapter's states.
		checkStates = new HashMap<Integer,Boolean>();
		resetCheckStates();
	}
	
	public static Map getCheckStates()
	{
		return checkStates;
	}
	
	public int getViewType()
	{
		return viewType;
	}
	
	public void setViewType(int type)
	{
		viewType = type;
	}
	
	public void setListener(CartActionListener listener)
	{
		this.listener = listener;
	}
	
	/**
	 * Rebuilds the map with one false entry per item, keyed 0 to size-1. getView unboxes the entry
	 * for each shown position, so call this after the list changes size.
	 */
	public void resetCheckStates()
	{
		// For a list of 3 items the map becomes {0=false, 1=false, 2=false}, and any keys left
		// from a longer list are dropped.
		checkStates.clear();
		for(int i=0;i<items.size();++i)
			checkStates.put(i, false);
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
	public int getViewTypeCount() {
		// Two types give the ListView separate recycle pools, matching the two values viewType can
		// take.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// The same value is returned for every position, so a recycled row is handed back only to
		// getView calls of the type it was made for.
		return viewType;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CartItemHolder itemHolder = null;
		CartSummaryHolder summaryHolder = null;
		if(convertView == null)
		{
			switch(viewType)
			{
			case 0:
				itemHolder = new CartItemHolder(this);
				convertView = inflater.inflate(R.layout.layout_cart_item, null);
				itemHolder.image = (ImageView)convertView.findViewById(R.id.cart_item_image);
				itemHolder.nameText = (TextView)convertView.findViewById(R.id.cart_item_name);
				itemHolder.handText = (TextView)convertView.findViewById(R.id.cart_item_hand);
				itemHolder.sizeText = (TextView)convertView.findViewById(R.id.cart_item_size);
				itemHolder.priceText = (TextView)convertView.findViewById(R.id.cart_item_price);
				itemHolder.timeText = (TextView)convertView.findViewById(R.id.cart_item_time);
				itemHolder.countText = (TextView)convertView.findViewById(R.id.cart_item_count);
				itemHolder.checkBox = (CheckBox)convertView.findViewById(R.id.cart_item_checkbox);
				convertView.setTag(itemHolder);
				break;
			case 1:
				summaryHolder = new CartSummaryHolder(this);
				convertView = inflater.inflate(R.layout.layout_cart_summary, null);
				summaryHolder.remarkText = (TextView)convertView.findViewById(R.id.cart_summary_remark);
				summaryHolder.sizeText = (TextView)convertView.findViewById(R.id.cart_summary_size);
				summaryHolder.timeText = (TextView)convertView.findViewById(R.id.cart_summary_time);
				summaryHolder.countText = (TextView)convertView.findViewById(R.id.cart_summary_count);
				summaryHolder.editView = (TextView)convertView.findViewById(R.id.cart_summary_edit);
				summaryHolder.layout = (LinearLayout)convertView.findViewById(R.id.cart_summary_layout);
				convertView.setTag(summaryHolder);
				break;
			}
		}
		else
		{
			// A recycled row's tag is cast to the holder type of the current viewType.
			switch(viewType)
			{
			case 0:
				itemHolder = (CartItemHolder)convertView.getTag();
				break;
			case 1:
				summaryHolder = (CartSummaryHolder)convertView.getTag();
				break;
			}
		}
		// Each row is a map. Every key read below must be present, since toString on a missing
		// value throws.
		Map map = (Map)items.get(position);
		// Only the holder matching viewType was set above; the other stays null and is never
		// touched in its branch.
		switch(viewType)
		{
		case 0:
			// The checkbox is always set from the map, so a recycled row never shows the state
			// left from its previous position.
			itemHolder.checkBox.setChecked((Boolean)checkStates.get(position));
			// The position is kept on the checkbox so it can be read back from the view.
			itemHolder.checkBox.setTag(position);
			itemHolder.nameText.setText(map.get("products_name").toString());
			// Each detail line is a fixed label prefix followed by the raw map value, with no
			// formatting.
			itemHolder.handText.setText("\u628a\u624b\uff1a" + map.get("cart_remark1").toString());
			itemHolder.sizeText.setText("\u5c3a\u5bf8\uff1a" + map.get("cart_remark2").toString());
			itemHolder.timeText.setText("\u9884\u7ea6\u5b89\u88c5\u65f6\u95f4\uff1a" + map.get("cart_orderTime").toString());
			// A products_price of 12.5 shows as ¥12.5, and a cart_number of 2 shows as X2.
			itemHolder.priceText.setText("\u00a5" + map.get("products_price").toString());
			itemHolder.countText.setText("X" + map.get("cart_number").toString());
			// An empty home_image shows the placeholder drawable instead of requesting the bare
			// host.
			if(map.get("home_image").toString().equals(""))
			{
				itemHolder.image.setImageResource(R.drawable.ic_pictures_no);
			}
			else
			{
				// The stored path is appended to a fixed host, so a home_image of /img/a.jpg is
				// requested as that host followed by /img/a.jpg.
				ImageLoader.getInstance().displayImage("http://203.0.113.1" + map.get("home_image").toString(), itemHolder.image, MyApplication.displayOptions);
			}
			break;
		case 1:
			// Summary rows read the same cart keys as item rows but show no name, price, image or
			// checkbox.
			summaryHolder.remarkText.setText("\u628a\u624b\uff1a" + map.get("cart_remark1").toString());
			summaryHolder.sizeText.setText("\u5c3a\u5bf8\uff1a" + map.get("cart_remark2").toString());
			summaryHolder.timeText.setText("\u9884\u7ea6\u5b89\u88c5\u65f6\u95f4\uff1a" + map.get("cart_orderTime").toString());
			summaryHolder.countText.setText("\u6570\u91cf\uff1a" + map.get("cart_number").toString());
			// Listeners are rebuilt on every bind, so a recycled summary row reports its current
			// position rather than the one it was inflated for.
			summaryHolder.layout.setOnClickListener(new CartRemoveClickListener(this, position));
			summaryHolder.editView.setOnClickListener(new CartEditClickListener(this, position));
			break;
		}
		return convertView;
	}

}
