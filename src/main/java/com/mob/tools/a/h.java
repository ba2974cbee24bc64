package com.mob.tools.a;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Worker that repeats one pass while the owner's f flag is true. c picks the pass: a() when true,
 * b() when false.
 */
class h extends Thread {
	
	b owner;
	long lastActive;
	boolean c;
	d currentTask;
	
	public h(b owner) {
		this.owner = owner;
		// lastActive is refreshed on every pass, idle ones included.
		lastActive = System.currentTimeMillis();
	}
	
	/**
	 * A memory hit is served at once and an existing file is loaded straight away. Otherwise the
	 * task is parked on owner.j, which b() reads before owner.g.
	 */
	private void a() throws IOException {
		d task = null;
		if (owner.g.size() > 0) {
			task = owner.g.remove(0);
		}

		if (task != null) {
			Bitmap bm = owner.e.a(task.a);
			if (bm == null) {
				// not in memory: load at once if a local file exists
				File cache = new File(owner.h, com.mob.tools.utils.b.b(task.a));
				if (cache.exists()) {
					a(task);
					lastActive = System.currentTimeMillis();
					return;
				}

				// pending list too long: drop the queued tasks and the oldest pending one
				if (owner.j.size() > owner.c) {
					while (owner.g.size() > 0) {
						owner.g.remove(0);
					}
					owner.j.remove(0);
				}
				owner.j.add(task);
			} else {
				currentTask = task;
				currentTask.c = this;
				task.a(bm);
			}

			lastActive = System.currentTimeMillis();
		} else {
			lastActive = System.currentTimeMillis();
			try {
				// Nothing queued, so the thread waits 30 ms instead of spinning.
				sleep(30);
			} catch (Throwable e) {
			}
		}
	}
	
	/**
	 * Replaces f with bm at quality 100, as PNG or JPEG, and creates missing parent folders.
	 * Errors are not rethrown.
	 */
	final void a(Bitmap bm, File f, boolean png) {
		try {
			if (f.exists()) {
				f.delete();
			}
			if (!f.getParentFile().exists()) {
				f.getParentFile().mkdirs();
			}
			f.createNewFile();

			Bitmap.CompressFormat format;
			if (png) {
				format = Bitmap.CompressFormat.PNG;
			} else {
				format = Bitmap.CompressFormat.JPEG;
			}

			FileOutputStream fos = new FileOutputStream(f);
			try {
				bm.compress(format, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (Throwable t) {
			// remove a partly written file
			if (f.exists()) {
				f.delete();
			}
		}
	}
	
	private void a(d task) throws IOException {
		currentTask = task;
		currentTask.c = this;

		// decode the local file if there is one, otherwise download the image
		boolean png = task.a.toLowerCase().endsWith("png")
				|| task.a.toLowerCase().endsWith("gif");
		// This name must be derived the same way as in a(), or a file found there would be missed
		// here.
		File cache = new File(owner.h, com.mob.tools.utils.b.b(task.a));
		Bitmap bm = null;
		if (cache.exists()) {
			// cached and handed to the task once, below
			bm = com.mob.tools.utils.a.a(cache.getAbsolutePath());
			currentTask = null;
		} else {
			com.mob.tools.b.l hc = new com.mob.tools.b.l();
			hc.rawGet(task.a, new i(this, cache, png, task), null);
		}

		if (bm != null) {
			owner.e.a(task.a, bm);
			task.a(bm);
		}
		currentTask = null;
	}
	
	/**
	 * Falls back to owner.g only when owner.j is empty. A memory miss goes through a(d), which may
	 * start a download.
	 */
	private void b() throws IOException {
		d task = null;
		if (owner.j.size() > 0) {
			task = owner.j.remove(0);
		}

		if (task == null && owner.g.size() > 0) {
			task = owner.g.remove(0);
		}

		if (task != null) {
			Bitmap bm = owner.e.a(task.a);
			if (bm == null) {
				a(task);
			} else {
				currentTask = task;
				currentTask.c = this;
				task.a(bm);
			}
			lastActive = System.currentTimeMillis();
		} else {
			lastActive = System.currentTimeMillis();
			try {
				sleep(30);
			} catch (Throwable e) {
			}
		}
	}
	
	@Override
	public void interrupt() {
		try {
			super.interrupt();
		} catch (Throwable t) {
		}
	}
	
	@Override
	public void run() {
		// A Throwable from one pass is logged and the loop goes on, so one failing task does not
		// end the thread.
		while (owner.f) {
			try {
				if (c) {
					a();
				} else {
					b();
				}
			} catch (Throwable t) {
				com.mob.tools.e.a().w(t);
			}
		}
	}
}
