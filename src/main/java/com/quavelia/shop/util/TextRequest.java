/*
 * Volley request that returns the response body as a String and shares cookie handling with
 * MyApplication. Every response's cookies are saved, and every request carries the stored cookie
 * header. The body is decoded with the charset named in the response headers and reaches the
 * Listener through deliverResponse and notifyListener.
 */
package com.quavelia.shop.util;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.quavelia.shop.base.MyApplication;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TextRequest extends Request
{

	private final Listener listener;

	public TextRequest(int method, String url, ErrorListener errorListener,
			Listener listener)
	{
		super(method, url, errorListener);

		this.listener = listener;
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response)
	{
		// Cookies are stored before decoding, so a body that fails to decode still updates them.
		MyApplication.getInstance().saveCookie(response.headers);
		String parsed;
		try {
			parsed = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));

		} catch (UnsupportedEncodingException e) {

			// The ParseError wraps the encoding exception.
			return Response.error(new ParseError(e));

		}

		return Response.success(parsed,
				HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected void deliverResponse(Object response)
	{
		// The cast holds because parseNetworkResponse only produces String results.
		String s = (String) response;
		notifyListener(s);

	}

	protected void notifyListener(String response)
	{
		listener.onResponse(response);
	}

	@Override
	public Map getHeaders() throws AuthFailureError
	{
		Map headers = super.getHeaders();
		// A null or empty map from the superclass is replaced with a fresh HashMap so the cookie
		// header can be added.
		if (headers == null
				|| headers.equals(Collections.emptyMap()))
		{
			headers = new HashMap();
		}

		MyApplication.getInstance().addCookieHeader(headers);

		return headers;
	}

}
