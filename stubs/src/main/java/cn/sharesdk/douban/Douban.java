// Stand-in for the ShareSDK Douban platform: its name only.
package cn.sharesdk.douban;

public class Douban {
	public static final String NAME = "Douban";
}
