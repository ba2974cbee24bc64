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

import org.json.JSONArray;
import org.json.JSONException;

public class BaseJsonArrayRequest extends p {
    
    /**
     * Listener.
     */
    private final v listener;
    
    public BaseJsonArrayRequest(final int method, final String url, final u errorListener,
        final v listener) {
        super(method, url, errorListener);
        this.listener = listener;
    }
    
    @Override
    protected t a(final m response) {
        MyApplication.getInstance().saveCookie(response.c);
        t result;
        try {
            String jsonString = new String(response.b,
                h.a(response.c));
            result = t.a(new JSONArray(jsonString),
                h.a(response));
        } catch (UnsupportedEncodingException e) {
            result = t.a(new o(e));
        } catch (JSONException je) {
            result = t.a(new o(je));
        }
        return result;
    }
    
    /**
     * deliverJsonArray.
     * @param jsonObject    jsonObject
     */
    protected void deliverJsonArray(final JSONArray jsonObject) {
        listener.a(jsonObject);
    }
    
    
    @Override
    protected void b(final Object response) {
        deliverJsonArray((JSONArray) response);
    }
    
    @Override
    public Map g() {
        Map headers = super.g();
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap();
        }
        MyApplication.getInstance().addCookieHeader(headers);
        return headers;
    }
}
