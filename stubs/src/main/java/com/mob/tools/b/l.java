// Stand-in for MobTools' network helper: a plain GET whose body stream goes to the callback.
package com.mob.tools.b;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class l {
	public interface Callback {
		void onResponse(InputStream in) throws IOException;
	}

	public void rawGet(String url, Callback callback, Object timeout) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = conn.getInputStream()) {
			callback.onResponse(in);
		} finally {
			conn.disconnect();
		}
	}
}
