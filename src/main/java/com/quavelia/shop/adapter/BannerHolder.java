/*
 * Caches the banner image view inside a recycled row's tag.
 */
package com.quavelia.shop.adapter;

import android.widget.ImageView;

class BannerHolder {
	ImageView image;
	final BannerAdapter adapter;
	
	BannerHolder(BannerAdapter adapter)
	{
		this.adapter = adapter;
	}
}
