package com.quavelia.shop.base;

/**
 * text1 has no accessors here; all fields start as "" rather than null.
 */
public class UserInfo {

	String text1 = "";
	String text2 = "";
	String text3 = "";
	String text4 = "";

	public String getText2() {
		return text2;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public String getText3() {
		return text3;
	}

	public void setText3(String text3) {
		this.text3 = text3;
	}

	public String getText4() {
		return text4;
	}

	public void setText4(String text4) {
		this.text4 = text4;
	}

}
