/*
 * Fills news rows from a list of maps. Each bind parses the item's image value as a JSON string
 * list through JsonUtils, shows the first entry through the shared ImageLoader or a default
 * drawable, and then sets the title and remark text. A NewsViewHolder kept in each row's tag
 * carries the looked-up views from one bind to the next.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Lists news entries; each item is a Map with "image", "news_title" and "news_remark" values, and
 * a missing key throws NullPointerException.
 */
public class HotNewsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Kept by reference, so items the owner adds to this list appear after notifyDataSetChanged,
	 * with no new adapter needed.
	 */
	private List items;
	
	public HotNewsAdapter(Context context,List items){
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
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
		// Ids are plain positions, so they do not stay with an item when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		NewsViewHolder holder;
		// A null view means no recycled row, so one is inflated and its child views are cached in
		// a holder stored as the tag.
		if(view == null){
			holder = new NewsViewHolder(this);
			view = inflater.inflate(R.layout.list_item_news_list, null);
			holder.image = (ImageView)view.findViewById(R.id.news_image);
			holder.title = (TextView)view.findViewById(R.id.news_title);
			holder.remark = (TextView)view.findViewById(R.id.news_remark);
			view.setTag(holder);
		}
		else{
			holder = (NewsViewHolder)view.getTag();
		}

		Map item = (Map)items.get(position);
		// Declared outside the try but only used inside it; it stays null when parsing throws.
		List images = null;
		try {
			// "image" holds a JSON string list and only its first entry is shown; an empty list
			// shows the default news picture.
			images = JsonUtils.parseStringList(item.get("image").toString());
			// For a list of two paths only the first is requested, appended to the fixed host
			// prefix; the rest are ignored.
			if(images.size()>0)
				ImageLoader.getInstance().displayImage("http://203.0.113.10"+images.get(0), holder.image, MyApplication.displayOptions);
			else
				holder.image.setImageResource(R.drawable.news_picture);
		} catch (JSONException e) {
			// On a parse failure the image is left unchanged, but the title and remark are still
			// set.
			e.printStackTrace();
		}
		holder.title.setText(item.get("news_title").toString());
		holder.remark.setText(item.get("news_remark").toString());
		return view;
	}

}
