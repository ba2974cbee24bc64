/*
 * Writes messages at error level to the Android log, under a fixed tag or a caller's tag, but only
 * while the public enabled switch is true.
 */
package com.quavelia.shop.util;

import android.util.Log;

public class DebugLog {
	
	/**
	 * Any code can set this to false to silence both methods.
	 */
	public static boolean enabled=true;

	public static void log(String s) {
		if(enabled)
		{
			Log.e("Juu", s);
		}
	}
	
	public static void logWithTag(String tag, String s) {
		if(enabled)
		{
			Log.e(tag, s);
		}
	}
}
