package com.quavelia.shop.util;

import com.a.a.a.h;
import com.a.a.m;
import com.a.a.o;
import com.a.a.p;
import com.a.a.t;
import com.a.a.u;
import com.a.a.v;
import com.quavelia.shop.base.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class MultipartRequest extends p
{

	private final v listener;

	private MultipartParams params = null;
	private HttpEntity entity = null;

	public MultipartRequest(int method, String url, u errorListener,
			v listener2, MultipartParams params)
	{
		super(method, url, errorListener);

		this.params = params;
		this.listener = listener2;
	}

	@Override
	protected t a(m response)
	{
		MyApplication.getInstance().saveCookie(response.c);
		String parsed;
		try {
			parsed = new String(response.b,
					h.a(response.c));
		} catch (UnsupportedEncodingException e) {
			return t.a(new o(response));
		}
		return t.a(parsed,
				h.a(response));
	}

	@Override
	protected void b(Object response)
	{
		String s = (String) response;
		notifyListener(s);

	}

	protected void notifyListener(String response)
	{
		listener.a(response);
	}

	/**
	 * 头部附加Cookie
	 */
	@Override
	public Map g()
	{
		Map headers = super.g();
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
	public String n() {

		String s = entity.getContentType().getValue();
		return entity.getContentType().getValue();
	}

	/**
	 * 获取body部分字节数组
	 */
	@Override
	public byte[] o()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (params != null)
		{

			entity = params.build();

			try
			{
				entity.writeTo(bos);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

			String s = new String(bos.toByteArray());

		}

		return bos.toByteArray();

	}

}
