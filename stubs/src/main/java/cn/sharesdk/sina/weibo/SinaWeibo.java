// Stand-in for the ShareSDK SinaWeibo platform: its name only.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
	public static final String NAME = "SinaWeibo";
}
