// Stand-in for MobTools' image request: the url to load and the bitmap handed back once loaded.
package com.mob.tools.a;

import android.graphics.Bitmap;

public abstract class d {
	public final String a;
	h c;

	public d(String url) {
		a = url;
	}

	public abstract void a(Bitmap bm);
}
