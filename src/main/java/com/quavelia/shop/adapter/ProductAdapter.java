/*
 * Renders product rows as square thumbnails with a name, price and purchase count, reading each
 * item's map by fixed keys. The "home_image" value is appended to a fixed host prefix to form the
 * image URL. A ProductHolder in the row tag lets recycled rows skip the view lookup and the
 * resizing.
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

import java.util.List;
import java.util.Map;

public class ProductAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private Context context;
	private List items;
	private DisplayMetrics metrics;
	
	public ProductAdapter(Context context,List items)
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
		ProductHolder holder;
		if(convertView == null)
		{
			holder = new ProductHolder(this);
			convertView = inflater.inflate(R.layout.layout_product_list_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.product_item_image);
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			// Both sides use the same value, so the image is square; at 1080 pixels wide it is
			// (1080-100)/2 = 490 by 490.
			params.width = (metrics.widthPixels - 100) / 2;
			params.height = (metrics.widthPixels - 100) / 2;
			holder.image.setLayoutParams(params);
			holder.nameText = (TextView)convertView.findViewById(R.id.product_item_name);
			holder.priceText = (TextView)convertView.findViewById(R.id.product_item_price);
			holder.buyText = (TextView)convertView.findViewById(R.id.product_item_buy);
			convertView.setTag(holder);
		}
		else
			holder = (ProductHolder)convertView.getTag();
		// Every key read below must map to a non-null value, as each is converted with toString.
		Map map = (Map)items.get(position);
		holder.nameText.setText(map.get("products_name").toString());
		// The price gets a fixed leading symbol and the purchase count gets a fixed trailing
		// phrase, both from escaped literals.
		holder.priceText.setText("\u00a5" + map.get("products_price").toString());
		holder.buyText.setText(map.get("products_buy").toString() + "\u4eba\u8d2d\u4e70");
		ImageLoader.getInstance().displayImage("http://203.0.113.1" + map.get("home_image").toString(), holder.image, MyApplication.displayOptions);
		return convertView;
	}

}
