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

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsonObjectRequest extends p {
    
    /**
     * Listener.
     */
    private final v listener;
    
    public BaseJsonObjectRequest(final int method, final String url, final u errorListener,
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
            result = t.a(new JSONObject(jsonString),
                h.a(response));
        } catch (UnsupportedEncodingException e) {
            result = t.a(new o(e));
        } catch (JSONException je) {
            result = t.a(new o(je));
        }
        return result;
    }
    
    /**
     * deliverJsonObject.
     * @param jsonObject    jsonObject
     */
    protected void deliverJsonObject(final JSONObject jsonObject) {
        listener.a(jsonObject);
    }
    
    
    @Override
    protected void b(final Object response) {
        deliverJsonObject((JSONObject) response);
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
