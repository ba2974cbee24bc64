package com.quavelia.shop.util;

import com.a.a.u;
import com.a.a.v;

import java.util.HashMap;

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
        ApiService.this.multipartCallback = callback;
        v listener =
            new MultipartResponseListener(this);
        u errorListener =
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
        final HashMap jsonArrayParams, final ArrayResultCallback callback) {
        ApiService.this.jsonArrayCallback = callback;
        v listener = new JsonArrayResponseListener(this);
        u errorListener = new JsonArrayErrorListener(this);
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
        final HashMap jsonObjectParams, final ObjectResultCallback callback) {
        ApiService.this.jsonObjectCallback = callback;
        v listener = new JsonObjectResponseListener(this);
        u errorListener = new JsonObjectErrorListener(this);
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
        final HashMap stringParams, final StringCallback callback) {
        ApiService.this.stringCallback = callback;
        v listener = new StringResponseListener(this);
        u errorListener = new StringErrorListener(this);
        // String请求
        ApiClient.sendStringRequest(reqMethod, url, stringParams, listener, errorListener);
    }
    
}
