/*
 * Bridges Volley's untyped success callback to ObjectResultCallback: the delivered object is cast
 * to JSONObject and passed to onObjectResult of whichever callback the owning ApiService holds at
 * that moment.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

class JsonObjectResponseListener implements Listener {
    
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
    public void onResponse(final Object response) {
        handleJsonObject((JSONObject) response);
    }
    
    /**
     * @param response response
     */
    public void handleJsonObject(final JSONObject response) {
        owner.jsonObjectCallback.onObjectResult(response);
    }
}
