package com.quavelia.shop.util;

import com.a.a.u;
import com.a.a.v;

import java.util.HashMap;
import java.util.Map;

final class StringRequest extends TextRequest {
    
    /**
     * Params.
     */
    final HashMap params;
    
    /**
     * Constructor.
     * 
     * @param method        method
     * @param url           url
     * @param errorListener errorListener
     * @param listener      listener
     * @param params        params
     */
    StringRequest(final int method, final String url, final u errorListener,
        final v listener, final HashMap params) {
        super(method, url, errorListener, listener);
        this.params = params;
    }
    
    @Override
    protected Map l() {
        return params;
    }
}
