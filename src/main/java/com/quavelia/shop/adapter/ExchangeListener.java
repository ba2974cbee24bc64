/*
 * Callbacks for the two order buttons, given row position and numeric status.
 */
package com.quavelia.shop.adapter;

public interface ExchangeListener {
	void onPrimaryAction(int position, int status);
	void onSecondaryAction(int position, int status);
}
