/*
 * Treats the user as logged in only when both the stored phone and the stored password from
 * LoginPrefs are non-empty.
 */
package com.quavelia.shop.base;

import android.content.Context;

import com.quavelia.shop.prefs.LoginPrefs;

public class LoginChecker {
	public static boolean isLoggedIn(Context cm) {
		return !LoginPrefs.getLoginInfo(cm).get("phone").equals("")
				&& !LoginPrefs.getLoginInfo(cm).get("password").equals("");
	}
}
