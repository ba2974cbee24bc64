/*
 * Receives the parsed array from BaseJsonArrayRequest on the main thread and forwards it to the
 * array callback stored on the owning ApiService at that moment.
 */
package com.quavelia.shop.util;

import com.android.volley.Response.Listener;

import org.json.JSONArray;

class JsonArrayResponseListener implements Listener {
    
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
    public void onResponse(final Object response) {
        // The cast matches the JSONArray that BaseJsonArrayRequest parses.
        handleJsonArray((JSONArray) response);
    }
    
    /**
     * @param response response
     */
    public void handleJsonArray(final JSONArray response) {
        owner.jsonArrayCallback.onArrayResult(response);
    }
}
