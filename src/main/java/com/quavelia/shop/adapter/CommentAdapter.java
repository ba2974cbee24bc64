/*
 * Shows a list of comment maps as ListView rows. getView inflates a row only when no recycled view
 * is given and keeps its child views in a CommentViewHolder stored as the tag. It then fills the
 * avatar, formatted time, user name and content from the map at that position.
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
import com.quavelia.shop.util.DateFormatter;

import java.util.List;
import java.util.Map;

public class CommentAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List items;
	
	public CommentAdapter(Context context,List items){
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
	public View getView(int position, View view, ViewGroup parent) {
		CommentViewHolder holder;
		// A recycled row already carries its holder in the tag, so inflation and view lookups
		// happen only for new rows.
		if(view == null){
			holder = new CommentViewHolder(this);
			view = inflater.inflate(R.layout.list_item_comment, null);
			holder.image = (ImageView)view.findViewById(R.id.comment_user_image);
			holder.userName = (TextView)view.findViewById(R.id.comment_user_name);
			holder.time = (TextView)view.findViewById(R.id.comment_time);
			holder.content = (TextView)view.findViewById(R.id.comment_content);
			view.setTag(holder);
		}
		else{
			holder = (CommentViewHolder)view.getTag();
		}
		
		Map item = (Map)items.get(position);
		// An empty image path falls back to the bundled default avatar. Otherwise the path is
		// appended to a fixed host and handed to ImageLoader, which loads it asynchronously.
		if(item.get("image").toString().equals(""))
			holder.image.setImageResource(R.drawable.userdefault);
		else
			ImageLoader.getInstance().displayImage("http://203.0.113.10"+item.get("image").toString(), holder.image, MyApplication.displayOptions);
		// news_user_time must be a numeric string of milliseconds. It is parsed as a long, and a
		// non-numeric value throws NumberFormatException.
		String time = DateFormatter.formatTime(Long.parseLong(item.get("news_user_time").toString()), "yyyy-MM-dd HH:mm");
		holder.time.setText(time);
		holder.userName.setText(item.get("user_name").toString());
		holder.content.setText(((Map)items.get(position)).get("content").toString());
		
		return view;
	}

}
