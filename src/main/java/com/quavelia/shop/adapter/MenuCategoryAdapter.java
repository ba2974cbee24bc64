/*
 * Binds IdName items to category rows, each with an icon and a title. A CategoryViewHolder kept in
 * the row's tag spares repeated view lookups when rows are recycled. Nothing is fetched or parsed,
 * so binding depends only on the items passed in.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.IdName;

import java.util.List;

/**
 * Lists categories from IdName items held locally, with no parsing or image loading.
 */
public class MenuCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Must hold only IdName objects, since getView casts each item and throws ClassCastException
	 * otherwise.
	 */
	private List items;
	
	public MenuCategoryAdapter(Context context,List items){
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
		// Ids are positions, not the IdName id, which here serves as a drawable.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CategoryViewHolder holder;
		
		if(view == null){
			holder = new CategoryViewHolder(this);
			view = inflater.inflate(R.layout.list_item_categroy, null);
			holder.image = (ImageView)view.findViewById(R.id.category_icon);
			holder.title = (TextView)view.findViewById(R.id.category_title);
			view.setTag(holder);
		}else{
			holder = (CategoryViewHolder)view.getTag();
		}
		
		IdName item = (IdName)items.get(position);
		// getId() is used directly as a drawable resource id, so each item must carry a valid
		// drawable id.
		holder.image.setImageResource(item.getId());
		// The name is set as given, so a null name shows an empty title.
		holder.title.setText(item.getName());
	
		return view;
	}

}
