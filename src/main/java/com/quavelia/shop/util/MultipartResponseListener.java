/*
 * Forwards a multipart upload reply, cast to String, to the multipartCallback stored on the owning
 * ApiService when the reply is delivered; a reply that is not a String throws ClassCastException
 * at the cast.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.Listener;

class MultipartResponseListener implements Listener {
    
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
    public void onResponse(final Object response) {
        handleMultipartResult((String) response);
    }
    
    /**
     * @param response response
     */
    public void handleMultipartResult(final String response) {
        owner.multipartCallback.onSuccess(response);
    }
}
