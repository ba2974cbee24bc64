/*
 * Supplies banner rows to a list widget by appending each item to a fixed host prefix to form an
 * image URL, which is loaded into a nearly screen-wide image view. Views are recycled through a
 * BannerHolder kept in the row's tag, so each view is sized only once, when it is inflated.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.MyApplication;

import java.util.List;

public class BannerAdapter extends BaseAdapter {
	private Context context;
	private List items;
	private LayoutInflater inflater;
	private DisplayMetrics metrics;
	
	public BannerAdapter(Context context,List items)
	{
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		metrics = context.getResources().getDisplayMetrics();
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
		BannerHolder holder;
		if(convertView == null)
		{
			holder = new BannerHolder(this);
			convertView = inflater.inflate(R.layout.layout_banner_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.banner_item_image);
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			// Size is set only at inflation. On a 1080-pixel-wide screen the image is 1040 wide
			// and 1040*16/9 = 1848 tall after integer division.
			params.width = metrics.widthPixels - 40;
			params.height = (metrics.widthPixels - 40) * 16 / 9;
			holder.image.setLayoutParams(params);
			convertView.setTag(holder);
		}
		else
			holder = (BannerHolder)convertView.getTag();
		// This runs on every bind, so a recycled row is pointed at the current item's image.
		ImageLoader.getInstance().displayImage("http://203.0.113.1" + items.get(position), holder.image, MyApplication.displayOptions);
		return convertView;
	}

}
