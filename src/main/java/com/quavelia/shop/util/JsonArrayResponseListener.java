package com.quavelia.shop.util;

import com.a.a.v;

import org.json.JSONArray;

class JsonArrayResponseListener implements v {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    JsonArrayResponseListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void a(final Object response) {
        handleJsonArray((JSONArray) response);
    }
    
    /**
     * @param response response
     */
    public void handleJsonArray(final JSONArray response) {
        owner.jsonArrayCallback.onArrayResult(response);
    }
}
