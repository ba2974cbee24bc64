// Stand-in for MobTools' image processor: the queues, memory cache and cache folder its worker h reads.
package com.mob.tools.a;

import android.graphics.Bitmap;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class b {
	int c;
	final Cache e = new Cache();
	volatile boolean f = true;
	final List<d> g = new Vector<>(), j = new Vector<>();
	File h;

	static class Cache {
		private final HashMap<String, Bitmap> map = new HashMap<>();

		synchronized Bitmap a(String key) {
			return map.get(key);
		}

		synchronized void a(String key, Bitmap bm) {
			map.put(key, bm);
		}
	}
}
