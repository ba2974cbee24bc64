// Stand-in for ShareSDK's one-key share dialog: records what would be shared and logs it on show.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnekeyShare {
	public static Map<String, String> lastShown;
	final Map<String, String> params = new LinkedHashMap<>();

	public void disableSSOWhenAuthorize() {
		params.put("sso", "false");
	}

	public void setTitle(String s) {
		params.put("title", s);
	}

	public void setTitleUrl(String s) {
		params.put("titleUrl", s);
	}

	public void setText(String s) {
		params.put("text", s);
	}

	public void setImagePath(String s) {
		params.put("imagePath", s);
	}

	public void setUrl(String s) {
		params.put("url", s);
	}

	public void setComment(String s) {
		params.put("comment", s);
	}

	public void setSite(String s) {
		params.put("site", s);
	}

	public void setSiteUrl(String s) {
		params.put("siteUrl", s);
	}

	public void setPlatform(String s) {
		params.put("platform", s);
	}

	/**
	 * Opens no share menu, unlike ShareSDK's; lastShown gets this same map, not a copy.
	 */
	public void show(Context context) {
		lastShown = params;
		Log.i("OnekeyShare", params.toString());
	}
}
