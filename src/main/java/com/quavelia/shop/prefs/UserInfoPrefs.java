/*
 * Keeps the user profile in the private "userinfo" preferences file. saveUserInfo, and
 * saveAddressInfo through it, writes any map of string keys, getUserInfo reads back a fixed set of
 * ten keys, and getUserField picks one of them. Keys saved outside that set are stored but never
 * returned by getUserInfo, and clearUserInfo wipes the whole file.
 */
package com.quavelia.shop.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UserInfoPrefs {

	/**
	 * 保存用户信息
	 */
	public static void saveUserInfo(Context ctx, Map m)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		SharedPreferences.Editor welcomeEditor = welcome.edit();
		
		// Every key must be a String and every value non-null, since each value is stored through
		// toString(); for example, an Integer 5 is saved as "5".
		Iterator it = m.keySet().iterator();

		while (it.hasNext())
		{
			String k = (String) it.next();

			welcomeEditor.putString(k, m.get(k).toString());
		}
		
		welcomeEditor.commit();
	}

	public static void saveAddressInfo(Context ctx, Map m)
	{
		// Address fields land in the same file as the profile, so a key such as "user_phone" in m
		// overwrites the profile value.
		saveUserInfo(ctx, m);
	}

	public static void clearUserInfo(Context ctx)
	{
		// Clears every key in the file, including address keys and keys that getUserInfo never
		// reads.
		ctx.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit().clear().commit();
	}

	/**
	 * 获取用户信息
	 */
	public static Map getUserInfo(Context ctx)
	{
		SharedPreferences welcome = ctx.getSharedPreferences("userinfo",
				Context.MODE_PRIVATE);

		Map userInfo = new HashMap();

		// Absent keys read as "", so a cleared or never-saved profile yields a map of ten empty
		// strings.
		userInfo.put("user_id", welcome.getString("user_id", ""));
		userInfo.put("user_name", welcome.getString("user_name", ""));
		userInfo.put("user_password", welcome.getString("user_password", ""));
		userInfo.put("user_phone", welcome.getString("user_phone", ""));
		userInfo.put("user_mail", welcome.getString("user_mail", ""));
		userInfo.put("user_qq", welcome.getString("user_qq", ""));
		userInfo.put("user_sex", welcome.getString("user_sex", ""));
		userInfo.put("user_score", welcome.getString("user_score", ""));
		userInfo.put("image", welcome.getString("image", ""));
		userInfo.put("user_level", welcome.getString("user_level", ""));

		return userInfo;
	}
	
	public static String getUserField(Context ctx,String f)
	{
		
		// For a name outside the ten keys read above the map has no entry and this returns null;
		// for a listed but unsaved key it returns "".
		return (String)getUserInfo(ctx).get(f);
	}

}
