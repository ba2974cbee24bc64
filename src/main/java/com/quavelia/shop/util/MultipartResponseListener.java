package com.quavelia.shop.util;

import com.a.a.v;

class MultipartResponseListener implements v {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    MultipartResponseListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void a(final Object response) {
        handleMultipartResult((String) response);
    }
    
    /**
     * @param response response
     */
    public void handleMultipartResult(final String response) {
        owner.multipartCallback.onSuccess(response);
    }
}
