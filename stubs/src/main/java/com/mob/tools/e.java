// Stand-in for MobTools' logger.
package com.mob.tools;

import android.util.Log;

public class e {
	private static final e LOG = new e();

	public static e a() {
		return LOG;
	}

	public void w(Throwable t) {
		Log.w("MobTools", t);
	}
}
