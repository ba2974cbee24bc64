/*
 * Mutable holder for an image URL, a link and a title, each starting as the empty string; the
 * carousel click callback receives one of these for each page.
 */
package com.quavelia.shop.base;

public class UserInfo {

	String text1 = "";
	String imageUrl = "";
	String link = "";
	String title = "";

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
