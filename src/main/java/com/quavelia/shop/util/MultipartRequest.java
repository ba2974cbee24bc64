/*
 * Volley request that sends a multipart body built from MultipartParams and delivers the response
 * text as a String. Cookies pass both ways through MyApplication: parseNetworkResponse saves those
 * in the response headers, and getHeaders adds the stored ones to each request. getBody builds the
 * entity and keeps it in a field that getBodyContentType reads, so getBody must run before the
 * content type is requested.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class MultipartRequest extends Request
{

	private final Listener listener;

	private MultipartParams params = null;
	private HttpEntity entity = null;

	public MultipartRequest(int method, String url, ErrorListener errorListener,
			Listener listener, MultipartParams params)
	{
		super(method, url, errorListener);

		this.params = params;
		this.listener = listener;
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response)
	{
		// Cookies are saved before decoding, so they are kept even when the body fails to decode.
		MyApplication.getInstance().saveCookie(response.headers);
		String parsed;
		try {
			// The charset comes from the Content-Type header through Volley's parser; an
			// unsupported one becomes a ParseError.
			parsed = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(response));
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

	/**
	 * Subclasses can override this hook; by default it passes the text to the listener given at
	 * construction.
	 */
	protected void notifyListener(String response)
	{
		listener.onResponse(response);
	}

	/**
	 * 头部附加Cookie
	 */
	@Override
	public Map getHeaders() throws AuthFailureError
	{
		Map headers = super.getHeaders();
		// A null or empty map from the superclass is replaced with a fresh HashMap, so the cookie
		// header can always be added.
		if (headers == null
				|| headers.equals(Collections.emptyMap()))
		{
			headers = new HashMap();
		}

		MyApplication.getInstance().addCookieHeader(headers);

		return headers;
	}

	/**
	 * 返回MultipartEntity的ContentType
	 */
	@Override
	public String getBodyContentType() {

		// entity stays null until getBody has run.
		String s = entity.getContentType().getValue();
		return entity.getContentType().getValue();
	}

	/**
	 * 获取body部分字节数组
	 */
	@Override
	public byte[] getBody()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (params != null)
		{

			// The entity is rebuilt on every call and stored for getBodyContentType.
			entity = params.build();

			try
			{
				// Writes the whole entity into memory before it is returned as bytes.
				entity.writeTo(bos);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				// a body that could not be written whole is not sent: the request ends in its error listener
				throw new IllegalStateException(e);
			}

			String s = new String(bos.toByteArray());

		}

		// With null params this returns an empty array.
		return bos.toByteArray();

	}

}
