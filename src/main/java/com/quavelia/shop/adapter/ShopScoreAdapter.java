/*
 * Binds shop maps to grid cells. Display metrics are read once in the constructor and used to size
 * each newly inflated cell's image as a square. A recycled cell keeps its size and only gets new
 * text and a new image request through the shared ImageLoader.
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

/**
 * Adapter for shop maps, each shown with a square image, name, money and score.
 */
public class ShopScoreAdapter extends BaseAdapter {
	private List items;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Captured once, so every cell this adapter sizes uses the screen width from construction
	 * time.
	 */
	private DisplayMetrics metrics;
	
	public ShopScoreAdapter(Context context,List items)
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
		ShopScoreHolder holder;
		if(convertView == null)
		{
			holder = new ShopScoreHolder(this);
			convertView = inflater.inflate(R.layout.layout_shop_item, null);
			holder.image = (ImageView)convertView.findViewById(R.id.shop_item_image);
			holder.nameText = (TextView)convertView.findViewById(R.id.shop_item_name);
			holder.scoreText = (TextView)convertView.findViewById(R.id.shop_item_score);
			holder.moneyText = (TextView)convertView.findViewById(R.id.shop_item_money);
			// Sizing happens only when a cell is inflated, because recycled cells already carry
			// these params.
			ViewGroup.LayoutParams params = holder.image.getLayoutParams();
			// Two columns after 100 px of margins, with a square image. A 1080 px screen gives 490
			// by 490 px.
			params.width = (metrics.widthPixels - 100) / 2;
			// Integer division rounds down, so a 1079 px width gives (1079 - 100) / 2 = 489 px for
			// each side.
			params.height = (metrics.widthPixels - 100) / 2;
			holder.image.setLayoutParams(params);
			convertView.setTag(holder);
		}
		else
			holder = (ShopScoreHolder)convertView.getTag();
		Map map = (Map)items.get(position);
		holder.nameText.setText(map.get("shop_name").toString());
		// The money value gets a yen prefix with no formatting, and a missing shop_money throws
		// NullPointerException here.
		holder.moneyText.setText("\u00a5" + map.get("shop_money").toString());
		// shop_score is concatenated without toString, so a missing value shows as the text "null"
		// instead of throwing.
		holder.scoreText.setText("\u79ef\u5206\uff1a" + map.get("shop_score"));
		// home_image gets the host prefix with no empty check, so every row requests an image.
		ImageLoader.getInstance().displayImage("http://203.0.113.1" + map.get("home_image").toString(), holder.image, MyApplication.displayOptions);
		return convertView;
	}

}
