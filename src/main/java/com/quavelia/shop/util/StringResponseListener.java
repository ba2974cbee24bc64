package com.quavelia.shop.util;

import com.a.a.v;

class StringResponseListener implements v {
    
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
    public void a(final Object response) {
        handleString((String) response);
    }
    
    /**
     * @param response response
     */
    public void handleString(final String response) {
        owner.stringCallback.onSuccess(response);
    }
}
