package com.quavelia.shop.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.a.a.a.m;
import com.a.a.p;
import com.a.a.s;
import com.b.a.b.a.h;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.j;
import com.quavelia.shop.R;
import com.quavelia.shop.util.AppTracker;
import com.quavelia.shop.util.DebugLog;

import java.util.Map;

/**
 * Application singleton; getInstance returns null until onCreate has run.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    public static MyApplication getInstance()
    {
        return instance;
    }

	public static d_2 displayOptions = new f_2()
			.a(2130837615).b(R.drawable.product_defult)
			.c(R.drawable.product_defult).a(true).b(true)
			.c(true).a(new com.b.a.b.c.b()).a();

	public static void initImageLoader(Context context) {
		j builder = new j(context);
		builder.b(3);
		builder.a(3);
		builder.a();
		builder.a(new com.b.a.a.a.a.b(context.getCacheDir()));
		builder.a(new com.b.a.a.a.b.c());
		// 50 * 1024 * 1024 is 52,428,800.
		builder.c(50 * 1024 * 1024);
		builder.a(h.LIFO);
		g_2.a().a(builder.b());
	}

	//Volley
	private s requestQueue;

	public void addToRequestQueue(p req) {
		req.a((Object) "VolleyPatterns");
		getRequestQueue().a(req);
	}

	/**
	 * Created lazily on first use; the second null check under the class lock stops two threads
	 * from each creating a queue.
	 */
	public s getRequestQueue() {
		if (requestQueue == null) {
			synchronized (MyApplication.class) {
				if (requestQueue == null) {
					this.requestQueue = m.a(getApplicationContext());
				}
			}
		}
		return requestQueue;
	}
	//Volley

	private SharedPreferences cookies;

	/**
	 * Does nothing when no session id is stored. The stored id goes first and any existing Cookie
	 * value follows; stored "abc" plus "x=1" gives "JSESSIONID=abc; x=1".
	 */
	public final void addCookieHeader(Map<String, String> map) {
		final String cookie = cookies.getString("JSESSIONID", "");
		if (cookie.length() > 0) {
			// append 'Cookie' header (or create a new one)
			StringBuilder header = new StringBuilder();
			header.append("JSESSIONID").append("=").append(cookie); // new cookie
			if (map.containsKey("Cookie")) {
				header.append("; ").append(map.get("Cookie"));
			}
			map.put("Cookie", header.toString());
		}
	}

	/**
	 * Stores only Set-Cookie values that start with JSESSIONID; the value is the text between the
	 * first '=' and the first ';'.
	 */
	public final void saveCookie(Map<String, String> map) {
		if (map.containsKey("Set-Cookie")
				&& map.get("Set-Cookie").startsWith("JSESSIONID")) {
			String cookieString = map.get("Set-Cookie");
			if (cookieString.length() > 0) {
				// "JSESSIONID=abc; Path=/" becomes "JSESSIONID=abc", then "abc" is saved.
				String[] dat = cookieString.split(";");
				String[] sessionId = dat[0].split("=");
				SharedPreferences.Editor editor = cookies.edit();
				editor.putString("JSESSIONID", sessionId[1]);
				editor.commit();
			}
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
        // Set first so getInstance works for everything initialised below.
        instance = this;

		// Must be opened before any cookie call, since both cookie methods read this field.
		cookies = getSharedPreferences("cookie",
				android.content.Context.MODE_PRIVATE);

		AppTracker.getInstance().init(getApplicationContext());
		cn.jpush.android.a.f.a(false);
		cn.jpush.android.a.f.a(this);

		DebugLog.enabled = false;

		initImageLoader(this);
	}
}
