/*
 * Immutable pair of an integer id and a name, both set only through the constructor.
 */
package com.quavelia.shop.base;

public class IdName {

	private int id;
	private String name;

	public IdName(int id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
