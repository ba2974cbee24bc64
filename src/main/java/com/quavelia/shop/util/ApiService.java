/*
 * Wraps ApiClient so callers get typed success and failure callbacks instead of raw Volley
 * listeners. Each request method stores the caller's callback in the field for its kind, then
 * builds a response listener and an error listener that keep a reference to this instance and read
 * that field when Volley delivers. There is one field per kind, so the callback invoked is
 * whichever was stored last for that kind when the reply arrives, not necessarily the one passed
 * with that request.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.Map;

public class ApiService {
    
    /**
     * ObjectResultCallback.
     */
    ObjectResultCallback jsonObjectCallback;
    
    /**
     * ArrayResultCallback.
     */
    ArrayResultCallback jsonArrayCallback;
    
    /**
     * StringCallback.
     */
    StringCallback stringCallback;
    
    /**
     * MultipartCallback.
     */
    MultipartCallback multipartCallback;
    
    /**
     * 分段请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param callback          callback
     * @param multipartParams   multipartParams
     */
    public void requestMultipart(final int reqMethod, final String url,
        final MultipartCallback callback, final MultipartParams multipartParams) {
        // The field must be set before sending, because the listeners dereference it on delivery.
        ApiService.this.multipartCallback = callback;
        Listener listener =
            new MultipartResponseListener(this);
        ErrorListener errorListener =
            new MultipartErrorListener(this);
        // 分段请求
        ApiClient.sendMultipartRequest(reqMethod, url, listener, errorListener, multipartParams);
    }
    
    
    /**
     * JSONArray请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param jsonArrayParams   jsonArrayParams
     * @param callback          callback
     */
    public void requestJsonArray(final int reqMethod, final String url,
        final Map jsonArrayParams, final ArrayResultCallback callback) {
        // The listeners get this instance rather than the callback itself, so they see the field's
        // value at delivery time.
        ApiService.this.jsonArrayCallback = callback;
        Listener listener = new JsonArrayResponseListener(this);
        ErrorListener errorListener = new JsonArrayErrorListener(this);
        // JsonArray请求
        ApiClient.sendJsonArrayRequest(reqMethod, url, jsonArrayParams, listener, errorListener);
    }
    
    
    /**
     * JSONObject请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param jsonObjectParams  jsonObjectParams
     * @param callback          callback
     */
    public void requestJsonObject(final int reqMethod, final String url,
        final Map jsonObjectParams, final ObjectResultCallback callback) {
        // Failures of every kind reach the callback as one user-facing string from
        // ErrorMessages.getErrorMessage, never as the raw VolleyError; each call here replaces
        // jsonObjectCallback for both JSON-object listeners.
        ApiService.this.jsonObjectCallback = callback;
        Listener listener = new JsonObjectResponseListener(this);
        ErrorListener errorListener = new JsonObjectErrorListener(this);
        // JsonObject请求
        ApiClient.sendJsonObjectRequest(reqMethod, url, jsonObjectParams, listener, errorListener);
    }
    
    
    /**
     * String请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param stringParams      stringParams
     * @param callback          callback
     */
    public void requestString(final int reqMethod, final String url,
        final Map stringParams, final StringCallback callback) {
        ApiService.this.stringCallback = callback;
        Listener listener = new StringResponseListener(this);
        ErrorListener errorListener = new StringErrorListener(this);
        // String请求
        ApiClient.sendStringRequest(reqMethod, url, stringParams, listener, errorListener);
    }
    
}
