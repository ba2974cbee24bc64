/*
 * Shows repair and maintenance request records. Each row has the request type label, the product
 * category and name, the date, the remark and the submission time. The time is formatted with the
 * pattern "yyyy-MM-dd HH:mm" and an applied marker is added after it. Views are found once per
 * inflated row and reused through the holder in the tag.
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
import com.quavelia.shop.util.DateFormatter;

import java.util.List;
import java.util.Map;

public class GuaranteeAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private List records;
	/**
	 * Indexed by guarantee_type: 0 selects the repair label and 1 the maintenance label.
	 */
	private String[] typeLabels = {"申请报修", "申请保养" };
	public GuaranteeAdapter(Context context, List records){
		this.records = records;
		this.inflater = LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return records.size();
	}

	@Override
	public Object getItem(int position) {
		return records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GuaranteeHolder holder = null;
		if (convertView == null) {
			holder = new GuaranteeHolder(this);
			convertView = inflater.inflate(R.layout.guarantee_list_item, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.guaranteeSortImageView);
			holder.typeText = (TextView) convertView.findViewById(R.id.guaranteeTitleText);
			holder.dateTimeText = (TextView) convertView.findViewById(R.id.guaranteeRecordTimeText);
			
			holder.productTypeText = (TextView) convertView.findViewById(R.id.guaranteeSortText);
			holder.productNameText = (TextView) convertView.findViewById(R.id.guaranteeNameText);
			holder.dateText = (TextView) convertView.findViewById(R.id.guaranteeDateText);
			holder.remarkText = (TextView) convertView.findViewById(R.id.guaranteeRemarkText);
			convertView.setTag(holder);
		}
		else{
			holder = (GuaranteeHolder)convertView.getTag();
		}
		Map item = (Map)records.get(position);
		// Any type outside 0 and 1 throws ArrayIndexOutOfBoundsException, and a non-numeric one
		// throws NumberFormatException, so one bad record stops the bind.
		holder.typeText.setText(typeLabels[Integer.parseInt(item.get("guarantee_type").toString())]);
		holder.productTypeText.setText(item.get("guarantee_productsType").toString());
		holder.productNameText.setText(item.get("guarantee_productsName").toString());
		holder.dateText.setText(item.get("guarantee_date").toString());
		holder.remarkText.setText(item.get("guarantee_remark").toString());
		// guarantee_time must parse as a long or NumberFormatException is thrown; its unit is
		// whatever DateFormatter.formatTime expects.
		String time = DateFormatter.formatTime(Long.parseLong(item.get("guarantee_time").toString()), "yyyy-MM-dd HH:mm");
		holder.dateTimeText.setText(time + " 申请");
		return convertView;
	}
}
