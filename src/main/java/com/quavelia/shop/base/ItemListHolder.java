/*
 * Serializable wrapper around one raw List; serializing it succeeds only if the list and its
 * elements are serializable.
 */
package com.quavelia.shop.base;

import java.io.Serializable;
import java.util.List;

public class ItemListHolder implements Serializable{
	private List items;

	public List getItems() {
		return items;
	}

	public void setItems(List items) {
		this.items = items;
	}

}
