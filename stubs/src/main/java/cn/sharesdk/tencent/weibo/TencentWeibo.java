// Stand-in for the ShareSDK TencentWeibo platform: its name only.
package cn.sharesdk.tencent.weibo;

public class TencentWeibo {
	public static final String NAME = "TencentWeibo";
}
