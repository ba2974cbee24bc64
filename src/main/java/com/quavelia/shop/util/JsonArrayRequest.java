/*
 * Concrete JSON-array request that adds a parameter map to the base class's cookie handling and
 * array parsing; ApiClient builds it in sendJsonArrayRequest.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.Map;

final class JsonArrayRequest extends BaseJsonArrayRequest {
    
    /**
     * Params.
     */
    final Map params;
    
    /**
     * Constructor.
     * 
     * @param method        method
     * @param url           url
     * @param errorListener errorListener
     * @param listener      listener
     * @param params        params
     */
    JsonArrayRequest(final int method, final String url, final ErrorListener errorListener,
        final Listener listener, final Map params) {
        super(method, url, errorListener, listener);
        this.params = params;
    }
    
    @Override
    protected Map getParams() {
        // Volley encodes this map as the body for methods that carry one; a null map sends no
        // parameters.
        return params;
    }
}
