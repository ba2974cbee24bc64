/*
 * Renders points-exchange orders with the image, title, category, points cost, unit money, remark
 * and quantity. Each row also gets a status label with up to two action buttons and a line total.
 * Button clicks go to two small listener objects, which read the adapter's listener only when
 * clicked. setListener can therefore be called before or after rows are bound.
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

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ExchangeAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private List list;
	private Context context;
	/**
	 * Indexed by the numeric exchange_status, from 0 for failure to 4 for completed; the switch
	 * below reads index N only for status N.
	 */
	private String[] statusLabels = {"失败", "待付款", "待发货", "待收获", "交易完成" };
	/**
	 * May stay null, in which case both button listeners ignore clicks.
	 */
	ExchangeListener listener;
	public ExchangeAdapter(Context context, List list){
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}
	
	public void setListener(ExchangeListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExchangeHolder holder = null;
		if (convertView == null) {
			holder = new ExchangeHolder(this);
			convertView = inflater.inflate(R.layout.exchange_list_item, null);
			holder.statusText = (TextView) convertView.findViewById(R.id.exchangeStatusText);
			holder.positiveText = (TextView) convertView.findViewById(R.id.exchangePositiveText);
			holder.cancelText = (TextView) convertView.findViewById(R.id.exchangeCancelText);
			holder.priceText = (TextView) convertView.findViewById(R.id.exchangePriceText);
			holder.imageView = (ImageView) convertView.findViewById(R.id.exchangeImageView);
			holder.titleText = (TextView) convertView.findViewById(R.id.exchangeTitleText);
			holder.sortText = (TextView) convertView.findViewById(R.id.exchangeSortText);
			holder.scoreText = (TextView) convertView.findViewById(R.id.exchangeScoreText);
			holder.moneyText = (TextView) convertView.findViewById(R.id.exchangeMoneyText);
			holder.remarkText = (TextView) convertView.findViewById(R.id.exchangeRemarkText);
			holder.numberText = (TextView) convertView.findViewById(R.id.exchangeNumberText);
			convertView.setTag(holder);
		}
		else{
			holder = (ExchangeHolder)convertView.getTag();
		}
		// All keys read here must be present and non-null; exchange_status, shop_money and
		// exchange_number must also parse as numbers, or getView throws.
		Map map = (Map)list.get(position);
		ImageLoader.getInstance().displayImage("http://203.0.113.10" + map.get("home_image").toString(), holder.imageView, MyApplication.displayOptions);
		holder.titleText.setText(map.get("shop_name").toString());
		holder.sortText.setText(map.get("exchange_sort").toString());
		holder.scoreText.setText("积分：" + map.get("shop_score").toString());
		holder.moneyText.setText("¥" + map.get("shop_money").toString());
		holder.remarkText.setText(map.get("exchange_remark").toString());
		holder.numberText.setText("X" + map.get("exchange_number").toString());
		// Status 1 shows cancel and pay, 2 shows only "remind shipment", 3 only "confirm receipt",
		// and 4 only "delete order" on the cancel view; 0 (failed) shows no button. Each case sets
		// both visibilities because rows are recycled. Other values set nothing and leave the
		// recycled row's status and buttons.
		switch (Integer.parseInt(map.get("exchange_status").toString())) {   
			case 1:    
				holder.statusText.setText(statusLabels[1]);
				holder.cancelText.setVisibility(View.VISIBLE);
				holder.positiveText.setVisibility(View.VISIBLE);
				holder.cancelText.setText("取消订单");
				holder.positiveText.setText("付款");
				break;  
			case 2:   
				holder.statusText.setText(statusLabels[2]);
				holder.cancelText.setVisibility(View.GONE);
				holder.positiveText.setVisibility(View.VISIBLE);
				holder.positiveText.setText("提醒发货");
				break;  
			case 3:   
				holder.statusText.setText(statusLabels[3]);
				holder.cancelText.setVisibility(View.GONE);
				holder.positiveText.setVisibility(View.VISIBLE);
				holder.positiveText.setText("确认收获");
				break;   
			case 4:
				holder.cancelText.setVisibility(View.VISIBLE);
				holder.positiveText.setVisibility(View.GONE);
				holder.statusText.setText(statusLabels[4]);
				holder.cancelText.setText("删除订单");
				break;
			case 0:
				holder.statusText.setText(statusLabels[0]);
				holder.cancelText.setVisibility(View.GONE);
				holder.positiveText.setVisibility(View.GONE);
				break;
		}
		
		// New listeners on every bind carry this row's position and map, so a recycled row never
		// acts on the item it showed before; a button left GONE keeps its listener but can't be
		// clicked.
		holder.positiveText.setOnClickListener(new ExchangeFirstClickListener(this, position, map));
		holder.cancelText.setOnClickListener(new ExchangeSecondClickListener(this, position, map));
		// The total is unit money times quantity, computed in double and then rounded to two
		// decimals.
		double price = 0;
		price += Double.parseDouble(map.get("shop_money").toString()) * Double.parseDouble(map.get("exchange_number").toString());
		// new BigDecimal(double) takes the double's exact binary value, so HALF_DOWN only changes
		// exact ties such as 0.125, which becomes 0.12; 19.9 × 3 lands just below 59.7 and rounds
		// to 59.70.
		price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
		// The double prints without trailing zeros, so 59.70 shows as "¥59.7" and 20.00 as
		// "¥20.0".
		holder.priceText.setText("¥" + price);
		return convertView;
	}
}
