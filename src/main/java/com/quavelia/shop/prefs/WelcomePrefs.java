/*
 * Stores named boolean flags in the private "welcome" preferences file; setWelcomeFlag writes one
 * synchronously and getWelcomeFlag reads it back.
 */
package com.quavelia.shop.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {

	/**
	 * 设置欢迎画面的标记
	 */
	public static void setWelcomeFlag(Context ctx, String flag, boolean value)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("welcome", Context.MODE_PRIVATE);
		SharedPreferences.Editor welcomeEditor = welcome.edit();
		
		welcomeEditor.putBoolean(flag, value);
		welcomeEditor.commit();

	}

	/**
	 * 获取欢迎画面的标记状态
	 */
	public static boolean getWelcomeFlag(Context ctx, String k)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("welcome", Context.MODE_PRIVATE);
		// A flag that was never set reads as false, so it cannot be told apart from one explicitly
		// set to false.
		return welcome.getBoolean(k, false);
	}

}
