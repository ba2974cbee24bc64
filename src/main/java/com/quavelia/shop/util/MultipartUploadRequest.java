package com.quavelia.shop.util;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

final class MultipartUploadRequest extends MultipartRequest {
    
    /**
     * 分段请求类.
     * @param method        method
     * @param url           url
     * @param errorListener errorListener
     * @param listener      listener
     * @param multipartParams   multipartParams
     */
    MultipartUploadRequest(final int method, final String url, final ErrorListener errorListener,
        final Listener listener, final MultipartParams multipartParams) {
        super(method, url, errorListener, listener, multipartParams);
    }
    
}
