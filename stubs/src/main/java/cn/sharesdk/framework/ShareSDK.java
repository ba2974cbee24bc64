// Stand-in for ShareSDK's entry point: nothing to set up, it only logs the call.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {
	public static void initSDK(Context context) {
		Log.i("ShareSDK", "initSDK");
	}
}
