/*
 * Serializable wrapper around one raw Map, set and read through plain accessors.
 */
package com.quavelia.shop.base;

import java.io.Serializable;
import java.util.Map;

public class MapHolder implements Serializable{
	private Map values;

	public Map getValues() {
		return values;
	}

	public void setValues(Map values) {
		this.values = values;
	}
}
