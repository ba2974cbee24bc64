/*
 * Fills product rows from a list of maps. Each bind takes a ProductViewHolder, new or from the
 * recycled row's tag, writes the name and the price with a yen prefix, and starts an image load
 * through the shared ImageLoader using MyApplication.displayOptions.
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

import java.util.List;
import java.util.Map;

/**
 * Lists products; each item is a Map with "products_name", "products_price" and "home_image"
 * values.
 */
public class LoveProductAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Kept by reference, so changes the owner makes to this list show after notifyDataSetChanged.
	 */
	private List items;

	public LoveProductAdapter(Context context,List items){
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
		// The id is just the position, so it does not follow an item when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ProductViewHolder holder;
		
		// Rows are inflated only when none is recycled; otherwise the cached holder is reused and
		// every field is overwritten below.
		if(view==null){
			holder = new ProductViewHolder(this);
			view = inflater.inflate(R.layout.list_item_product_list, null);
			holder.image = (ImageView)view.findViewById(R.id.product_image);
			holder.name = (TextView)view.findViewById(R.id.product_list_product_name);
			holder.price = (TextView)view.findViewById(R.id.product_list_product_price);
			view.setTag(holder);
		}else{
			holder = (ProductViewHolder)view.getTag();
		}
		
		Map item = (Map)items.get(position);
		// products_name must be present, since toString on a missing value throws
		// NullPointerException.
		holder.name.setText(item.get("products_name").toString());
		// The price text is shown as it comes after a yen sign, with no number formatting.
		holder.price.setText("\u00A5"+item.get("products_price").toString());
		// "home_image" is a path appended to the fixed server address; a missing key throws
		// NullPointerException.
		ImageLoader.getInstance().displayImage("http://203.0.113.10"+item.get("home_image").toString(), holder.image,MyApplication.displayOptions);
		// An empty home_image is not treated specially here, so every bind starts a request,
		// unlike CartItemAdapter, which falls back to a placeholder.
		return view;
	}

}
