package com.quavelia.shop.adapter;

/**
 * Callback that receives the index of a clicked row in the list.
 */
public interface ItemClickCallback {
	void onItemClick(int position);
}
