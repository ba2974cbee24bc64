/*
 * Stores and reads the saved phone and password in the private "login" preferences file. saveLogin
 * writes both keys and getLoginInfo reads them back, with "" returned for any key never written.
 */
package com.quavelia.shop.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class LoginPrefs {

	/**
	 * 保存登录信息
	 * @param na 账号
	 * @param ps 密码
	 */
	public static void saveLogin(Context ctx, String na, String ps)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("login", Context.MODE_PRIVATE);
		SharedPreferences.Editor welcomeEditor = welcome.edit();
		
		welcomeEditor.putString("phone", na);
		welcomeEditor.putString("password", ps);
		
		// commit writes synchronously, so a getLoginInfo call made right afterwards sees the new
		// values.
		welcomeEditor.commit();
	}

	/**
	 * 获取登录信息
	 */
	public static Map getLoginInfo(Context ctx)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("login",
				Context.MODE_PRIVATE);

		Map loginInfo = new HashMap();

		// These keys must match the ones saveLogin writes; a missing key comes back as "".
		loginInfo.put("phone", welcome.getString("phone", ""));
		loginInfo.put("password", welcome.getString("password", ""));

		return loginInfo;
	}

}
