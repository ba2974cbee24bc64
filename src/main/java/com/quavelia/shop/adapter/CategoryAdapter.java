/*
 * Renders category rows whose image is sized to a third of the screen width less 100 pixels. Each
 * item is a map: its "image" value is a JSON list parsed with JsonUtils, and the first entry is
 * loaded after a fixed host prefix. Its "sort_name" value becomes the label. A CategoryHolder kept
 * in the view tag lets recycled rows skip the view lookup and the resizing.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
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

public class CategoryAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private Context context;
	private List items;
	private DisplayMetrics metrics;
	
	public CategoryAdapter(Context context,List items)
	{
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.items = items;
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
		CategoryHolder holder;
		if(convertView == null)
		{
			holder = new CategoryHolder(this);
			convertView = inflater.inflate(R.layout.layout_category_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.category_item_image);
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			// Integer division comes before the 0.75 scale. At 1080 pixels wide, 980/3 = 326 wide
			// and 326*0.75 = 244.5, which is cast down to 244 tall.
			params.width = (metrics.widthPixels - 100) / 3;
			params.height = (int)((metrics.widthPixels - 100) / 3 * 0.75);
			holder.image.setLayoutParams(params);
			holder.nameText = (TextView)convertView.findViewById(R.id.category_item_name);
			convertView.setTag(holder);
		}
		else
			holder = (CategoryHolder)convertView.getTag();
		try {
			List images = JsonUtils.parseList(((Map)items.get(position)).get("image").toString());
			// An empty image list shows the built-in placeholder instead of loading a URL.
			if(images.size() > 0)
			    ImageLoader.getInstance().displayImage("http://203.0.113.1" + images.get(0), holder.image, MyApplication.displayOptions);
			else
				holder.image.setImageResource(R.drawable.ic_pictures_no);
		} catch (JSONException e) {
			// A malformed image value is only logged, and the label below is still set.
			e.printStackTrace();
		}
		holder.nameText.setText(((Map)items.get(position)).get("sort_name").toString());
		return convertView;
	}

}
