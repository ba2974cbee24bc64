/*
 * Turns a method, URL, parameters and a pair of Volley listeners into one of four request types
 * and hands it to the application-wide queue held by MyApplication. Every method is static and
 * returns nothing; results arrive later only through the listener or the error listener.
 * ApiService is the caller that supplies listeners bound to its own callbacks.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.quavelia.shop.base.MyApplication;

import java.util.Map;

public class ApiClient {
    
    /**
     * 分段请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param listener          listener
     * @param errorListener     errorListener
     * @param multipartParams   multipartParams
     */
    public static void sendMultipartRequest(final int reqMethod, final String url, final Listener listener,
        final ErrorListener errorListener, final MultipartParams multipartParams) {
        // 分段请求
        MultipartUploadRequest multipartRequest = new MultipartUploadRequest(reqMethod, url, errorListener,
            listener, multipartParams);
        
        // The request types take the error listener before the success listener, the reverse of
        // this method's parameter order; keep that swap when adding a request type.
        MyApplication.getInstance().addToRequestQueue(multipartRequest);
    }
    
    /**
     * JSONArray请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param jsonArrayParams   jsonArrayParams
     * @param listener          listener
     * @param errorListener     errorListener
     */
    public static void sendJsonArrayRequest(final int reqMethod, final String url,
        final Map jsonArrayParams, final Listener listener, final ErrorListener errorListener) {
        // JsonArray请求
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(reqMethod, url, errorListener,
            listener, jsonArrayParams);
        // This method returns before any network work happens; Volley parses on a worker thread
        // and calls the listener on the main thread.
        MyApplication.getInstance().addToRequestQueue(jsonArrayRequest);
    }
    
    /**
     * JSONObject请求.
     *
     * @param reqMethod            reqMethod
     * @param url                  url
     * @param jsonObjectParams     jsonObjectParams
     * @param listener             listener
     * @param errorListener        errorListener
     */
    public static void sendJsonObjectRequest(final int reqMethod, final String url,
        final Map jsonObjectParams, final Listener listener, final ErrorListener errorListener) {
        // JsonObject请求
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(reqMethod, url, errorListener,
            listener, jsonObjectParams);
        // jsonObjectParams is read only through JsonObjectRequest.getParams, so Volley sends it as
        // a form body for methods that carry one and ignores it for GET.
        MyApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    
    /**
     * String请求.
     *
     * @param reqMethod         reqMethod
     * @param url               url
     * @param stringParams      stringParams
     * @param listener          listener
     * @param errorListener     errorListener
     */
    public static void sendStringRequest(final int reqMethod, final String url,
        final Map stringParams, final Listener listener, final ErrorListener errorListener) {
        //String 请求
        StringRequest stringRequest = new StringRequest(reqMethod, url, errorListener, listener,
            stringParams);
        // Same pattern as the other senders; only the request class differs, and that class
        // decides how the body is parsed before delivery.
        MyApplication.getInstance().addToRequestQueue(stringRequest);
    }
}
