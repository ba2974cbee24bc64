package com.quavelia.shop.util;

import com.a.a.a.h;
import com.a.a.m;
import com.a.a.o;
import com.a.a.p;
import com.a.a.t;
import com.a.a.u;
import com.a.a.v;
import com.quavelia.shop.base.MyApplication;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TextRequest extends p
{

	private final v listener;

	public TextRequest(int method, String url, u errorListener,
			v listener2)
	{
		super(method, url, errorListener);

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

			return t.a(new o(e));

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

}
