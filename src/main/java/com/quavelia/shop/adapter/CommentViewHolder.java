/*
 * Caches a comment row's four child views so CommentAdapter can refill recycled rows without new
 * lookups.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommentViewHolder{
	ImageView image;
	TextView userName;
	TextView time;
	TextView content;
	final CommentAdapter owner;
	
	CommentViewHolder(CommentAdapter owner){
		this.owner = owner;
	}
}
