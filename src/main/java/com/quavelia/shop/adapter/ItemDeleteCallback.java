/*
 * Callback that receives the position of a row whose delete control was clicked.
 */
package com.quavelia.shop.adapter;

public interface ItemDeleteCallback {
	void onItemDelete(int position);
}
