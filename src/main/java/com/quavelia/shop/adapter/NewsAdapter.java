/*
 * Renders news rows from a list of maps. The "image" value is parsed with JsonUtils as a JSON
 * list, and its first entry, after a fixed host prefix, becomes the thumbnail. The "news_title"
 * and "news_remark" values fill the two text views. Rows are recycled through a NewsHolder stored
 * in the view tag.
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

public class NewsAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private Context context;
	private List items;
	
	public NewsAdapter(Context context,List items)
	{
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsHolder holder;
		if(convertView == null)
		{
			holder = new NewsHolder(this);
			convertView = inflater.inflate(R.layout.layout_news_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.news_item_image);
			holder.titleText = (TextView)convertView.findViewById(R.id.news_item_title);
			holder.summaryText = (TextView)convertView.findViewById(R.id.news_item_summary);
			convertView.setTag(holder);
		}
		else
			holder = (NewsHolder)convertView.getTag();
		// Each item must be a Map with non-null values for all three keys, since each value is
		// read through toString.
		Map map = (Map)items.get(position);
		try {
			List images = JsonUtils.parseList(map.get("image").toString());
			// With no images, a placeholder drawable is set, so a recycled row does not keep
			// another item's thumbnail.
			if(images.size() > 0)
				ImageLoader.getInstance().displayImage("http://203.0.113.1" + images.get(0), holder.image, MyApplication.displayOptions);
			else
				holder.image.setImageResource(R.drawable.ic_pictures_no);
		} catch (JSONException e) {
			// A parse failure is only logged, and the texts are still bound.
			e.printStackTrace();
		}
		holder.titleText.setText(map.get("news_title").toString());
		holder.summaryText.setText(map.get("news_remark").toString());
		return convertView;
	}

}
