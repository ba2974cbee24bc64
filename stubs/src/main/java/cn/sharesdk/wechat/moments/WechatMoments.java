// Stand-in for the ShareSDK WechatMoments platform: its name only.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
	public static final String NAME = "WechatMoments";
}
