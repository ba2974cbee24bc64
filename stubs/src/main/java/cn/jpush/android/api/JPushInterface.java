// Stand-in for the JPush client's entry point: keeps the push state locally and only logs the alias.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JPushInterface {
	static boolean debug, stopped = true;

	public static void setDebugMode(boolean on) {
		debug = on;
	}

	public static void init(Context context) {
		stopped = false;
	}

	public static void setAlias(Context context, final String name, final TagAliasCallback callback) {
		if (debug) Log.d("JPush", "alias=" + name);
		// Always answers code 0 with no tags and no server call, unlike JPush.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.gotResult(0, name, null);
			}
		});
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}

	public static void resumePush(Context context) {
		stopped = false;
	}
}
