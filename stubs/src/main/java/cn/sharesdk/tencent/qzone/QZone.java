// Stand-in for the ShareSDK QZone platform: its name only.
package cn.sharesdk.tencent.qzone;

public class QZone {
	public static final String NAME = "QZone";
}
