/*
 * Looks up this app's own package name through PackageManager and returns "" if the lookup throws.
 */
package com.quavelia.shop.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
	
	public static String getPackageName(Context ctx)
	{
		String pn = "";
		try {
			pn = getPackageInfo(ctx).packageName;

		} catch (Exception e) {
			e.printStackTrace();
			pn = "";
		}

		return pn;
	}
	
	private static PackageInfo getPackageInfo(Context ctx)
			throws PackageManager.NameNotFoundException {
		PackageManager packageManager = ctx.getPackageManager();
		// Flags 0 requests only the basic PackageInfo.
		return packageManager.getPackageInfo(ctx.getPackageName(), 0);
	}

}
