// Stand-in for MobTools' download callback of worker h: decodes the image, saves it to the cache and delivers it.
package com.mob.tools.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

class i implements com.mob.tools.b.l.Callback {
	private final h worker;
	private final File file;
	private final boolean png;
	private final d req;

	i(h worker, File file, boolean png, d req) {
		this.worker = worker;
		this.file = file;
		this.png = png;
		this.req = req;
	}

	public void onResponse(InputStream in) {
		Bitmap bm = BitmapFactory.decodeStream(in);
		if (bm != null) {
			worker.a(bm, file, png);
			worker.owner.e.a(req.a, bm);
			req.a(bm);
		}
	}
}
