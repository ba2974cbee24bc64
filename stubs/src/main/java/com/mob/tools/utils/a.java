// Stand-in for MobTools' bitmap helper: decodes an image file.
package com.mob.tools.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class a {
	public static Bitmap a(String path) {
		return BitmapFactory.decodeFile(path);
	}
}
