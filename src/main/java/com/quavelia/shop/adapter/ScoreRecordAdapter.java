/*
 * Shows points records as a type label and a signed amount, and both are chosen from the numeric
 * record_type. Rows are inflated once and reused through a holder kept in the view tag.
 */
package com.quavelia.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavelia.shop.R;

import java.util.List;
import java.util.Map;

public class ScoreRecordAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	private List records;
	private Context context;
	public ScoreRecordAdapter(Context context, List records){
		this.inflater = LayoutInflater.from(context);
		this.records = records;
		this.context = context;
		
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
		ScoreRecordHolder holder = null;
		if (convertView == null) {
			holder = new ScoreRecordHolder(this);
			convertView = inflater.inflate(R.layout.score_list_item, null);
			holder.typeText = (TextView) convertView.findViewById(R.id.scoreTypeText);
			
			holder.scoreText = (TextView) convertView.findViewById(R.id.scoreAddText);
			convertView.setTag(holder);
		}
		else{
			holder = (ScoreRecordHolder)convertView.getTag();
		}
		Map record = (Map)records.get(position);
		// Types 1 to 3 (registration, purchase, friend invite) show "+" and type 4 (points
		// exchange) shows "-", so type 4 with score "50" reads "-50". Any other number sets
		// nothing, leaving a recycled row's old texts or a new row's layout defaults. A
		// non-numeric type throws NumberFormatException.
		switch(Integer.parseInt(record.get("record_type").toString())){
			case 1:
				holder.typeText.setText("注册");
				holder.scoreText.setText("+" + record.get("record_score").toString());
				break;
			case 2:
				holder.typeText.setText("购买商品");
				holder.scoreText.setText("+" + record.get("record_score").toString());
				break;
			case 3:
				holder.typeText.setText("邀请好友");
				holder.scoreText.setText("+" + record.get("record_score").toString());
				break;
			case 4:
				holder.typeText.setText("积分兑换");
				holder.scoreText.setText("-" + record.get("record_score").toString());
				break;
		}
		return convertView;
	}
}
