/*
 * Forwards a successful requestString reply, cast to String, to onSuccess of the stringCallback
 * that the owning ApiService holds when the reply arrives.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.Listener;

class StringResponseListener implements Listener {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    StringResponseListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void onResponse(final Object response) {
        handleString((String) response);
    }
    
    /**
     * @param response response
     */
    public void handleString(final String response) {
        owner.stringCallback.onSuccess(response);
    }
}
