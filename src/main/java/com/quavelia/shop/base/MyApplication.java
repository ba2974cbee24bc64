/*
 * Application singleton that sets up shared services when the process starts. It stores itself in
 * a static field, opens the private "cookie" preferences, calls AppTracker's init, initializes the
 * push library, sets DebugLog.enabled to false and configures Universal Image Loader. It also
 * lazily creates one Volley request queue for the whole process. It keeps a JSESSIONID session
 * cookie: saveCookie stores it from response headers and addCookieHeader writes it back into
 * request headers. onCreate must have run before either cookie method is called, because both read
 * the preferences field it assigns.
 */
package com.quavelia.shop.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavelia.shop.R;
import com.quavelia.shop.util.AppTracker;
import com.quavelia.shop.util.DebugLog;

import java.util.Map;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance()
    {
        return instance;
    }

	/**
	 * Shared display options: the same placeholder drawable is shown while loading, for an empty
	 * URI and on failure, and images are cached both in memory and on disk.
	 */
	public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.product_defult).showImageForEmptyUri(R.drawable.product_defult)
			.showImageOnFail(R.drawable.product_defult).cacheInMemory(true).cacheOnDisk(true)
			.considerExifParams(true).displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer()).build();

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(context);
		builder.threadPriority(3);
		builder.threadPoolSize(3);
		builder.denyCacheImageMultipleSizesInMemory();
		builder.diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(context.getCacheDir()));
		builder.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
		builder.diskCacheSize(50 * 1024 * 1024);
		// With LIFO order, the most recently requested images are loaded first.
		builder.tasksProcessingOrder(QueueProcessingType.LIFO);
		ImageLoader.getInstance().init(builder.build());
	}

	//Volley
	private RequestQueue requestQueue;

	public void addToRequestQueue(Request req) {
		// Every request carries the same tag, so RequestQueue.cancelAll with that tag can cancel
		// them all together.
		req.setTag((Object) "VolleyPatterns");
		getRequestQueue().add(req);
	}

	/**
	 * Creates the queue on first use from the application context; later calls return the same
	 * queue.
	 */
	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			synchronized (MyApplication.class) {
				if (requestQueue == null) {
					this.requestQueue = Volley.newRequestQueue(getApplicationContext());
				}
			}
		}
		return requestQueue;
	}
	//Volley

	private SharedPreferences cookies;

	public final void addCookieHeader(Map<String, String> map) {
		final String cookie = cookies.getString("JSESSIONID", "");
		// Nothing is added when no session id has been stored yet.
		if (cookie.length() > 0) {
			// append 'Cookie' header (or create a new one)
			StringBuilder header = new StringBuilder();
			header.append("JSESSIONID").append("=").append(cookie); // new cookie
			if (map.containsKey("Cookie")) {
				// Example: a stored id abc and an existing header a=1 give the header
				// JSESSIONID=abc; a=1.
				header.append("; ").append(map.get("Cookie"));
			}
			map.put("Cookie", header.toString());
		}
	}

	public final void saveCookie(Map<String, String> map) {
		// Only a Set-Cookie header that begins with JSESSIONID is saved; any other header is
		// ignored.
		if (map.containsKey("Set-Cookie")
				&& map.get("Set-Cookie").startsWith("JSESSIONID")) {
			String cookieString = map.get("Set-Cookie");
			if (cookieString.length() > 0) {
				String[] dat = cookieString.split(";");
				// For JSESSIONID=xyz; Path=/ the first segment is split only once on =, so xyz is
				// stored even if the value itself contains = signs.
				String[] sessionId = dat[0].split("=", 2);
				SharedPreferences.Editor editor = cookies.edit();
				editor.putString("JSESSIONID", sessionId[1]);
				// commit writes the change synchronously before it returns.
				editor.commit();
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
        instance = this;

		// Must be assigned before any cookie method is called, because both methods read this
		// field.
		cookies = getSharedPreferences("cookie",
				android.content.Context.MODE_PRIVATE);

		AppTracker.getInstance().init(getApplicationContext());
		cn.jpush.android.api.JPushInterface.setDebugMode(false);
		cn.jpush.android.api.JPushInterface.init(this);

		DebugLog.enabled = false;

		initImageLoader(this);
	}
}
