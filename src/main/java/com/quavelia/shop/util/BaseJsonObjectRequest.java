/*
 * Same cycle as the array request but for a JSON object body: cookies from each response go to
 * MyApplication, the body is decoded with the response charset into a JSONObject, and outgoing
 * requests carry the stored cookies. Both decode failures become ParseError and go to the error
 * listener; successes go to the one listener on the main thread, where deliverResponse casts the
 * value back.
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

import org.json.JSONException;
import org.json.JSONObject;

public class BaseJsonObjectRequest extends Request {
    
    /**
     * Listener.
     */
    private final Listener listener;
    
    public BaseJsonObjectRequest(final int method, final String url, final ErrorListener errorListener,
        final Listener listener) {
        super(method, url, errorListener);
        this.listener = listener;
    }
    
    @Override
    protected Response parseNetworkResponse(final NetworkResponse response) {
        MyApplication.getInstance().saveCookie(response.headers);
        Response result;
        try {
            // parseCharset reads the charset from the Content-Type header and falls back to
            // Volley's default when none is given.
            String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers));
            result = Response.success(new JSONObject(jsonString),
                HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JSONException je) {
            result = Response.error(new ParseError(je));
        }
        return result;
    }
    
    /**
     * deliverJsonObject.
     * @param jsonObject    jsonObject
     */
    protected void deliverJsonObject(final JSONObject jsonObject) {
        listener.onResponse(jsonObject);
    }
    
    
    @Override
    protected void deliverResponse(final Object response) {
        deliverJsonObject((JSONObject) response);
    }
    
    @Override
    public Map getHeaders() throws AuthFailureError {
        Map headers = super.getHeaders();
        // Request.getHeaders returns an unmodifiable empty map by default, so it is replaced with
        // a HashMap before cookies are written into it; a non-empty map from a subclass is
        // modified in place.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap();
        }
        MyApplication.getInstance().addCookieHeader(headers);
        return headers;
    }
}
