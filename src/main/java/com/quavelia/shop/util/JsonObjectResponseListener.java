package com.quavelia.shop.util;

import com.a.a.v;

import org.json.JSONObject;

class JsonObjectResponseListener implements v {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     * 
     * @param owner    owner
     */
    JsonObjectResponseListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void a(final Object response) {
        handleJsonObject((JSONObject) response);
    }
    
    /**
     * @param response response
     */
    public void handleJsonObject(final JSONObject response) {
        owner.jsonObjectCallback.onObjectResult(response);
    }
}
