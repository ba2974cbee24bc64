/*
 * Shows a list of image URLs, each loaded as given with no host prefix, in a square view whose
 * side is the size passed to the constructor. Holders kept in the row tag spare recycled views
 * from being resized or searched again.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;

import java.util.List;

public class ImageListAdapter extends BaseAdapter {
	private Context context;
	private List srcs;
	private LayoutInflater inflater;
	private int size;
	
	public ImageListAdapter(Context context,List items,int size)
	{
		this.context = context;
		this.srcs = items;
		inflater = LayoutInflater.from(context);
		this.size = size;
	}
	
	@Override
	public int getCount() {
		return srcs.size();
	}

	@Override
	public Object getItem(int position) {
		return srcs.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageListHolder holder;
		if(convertView == null)
		{
			holder = new ImageListHolder(this);
			convertView = inflater.inflate(R.layout.layout_image_list, null);
			holder.image = (ImageView)convertView.findViewById(R.id.image_list_item);
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			// The side length is applied in pixels as layout params. With the 5-pixel side padding
			// below, a size of 200 leaves 190 pixels of width for the picture.
			params.width = size;
			params.height = size;
			holder.image.setLayoutParams(params);
			holder.image.setPadding(5, 0, 5, 0);
			convertView.setTag(holder);
		}
		else
			holder = (ImageListHolder)convertView.getTag();
		// Each element must be a String, or the cast throws.
		String image = (String)srcs.get(position);
		ImageLoader.getInstance().displayImage(image, holder.image, MyApplication.displayOptions);
		return convertView;
	}

}
