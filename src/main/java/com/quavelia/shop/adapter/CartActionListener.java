/*
 * Callback that receives the row position for cart removal and edit clicks.
 */
package com.quavelia.shop.adapter;

public interface CartActionListener {
	void onItemRemove(int position);
	void onItemEdit(int position);
}
