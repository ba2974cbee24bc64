/*
 * Holds one news row's image, title and remark views, and the HotNewsAdapter that owns it.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class NewsViewHolder {
	ImageView image;
	TextView title;
	TextView remark;
	final HotNewsAdapter owner;
	
	public NewsViewHolder(HotNewsAdapter owner){
		this.owner = owner;
	}
}
