/*
 * Volley error listener for requestJsonArray: it logs the raw message and hands the owner's
 * current array callback the text chosen by ErrorMessages.
 */
package com.quavelia.shop.util;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class JsonArrayErrorListener implements ErrorListener {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    JsonArrayErrorListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(final VolleyError error) {
        DebugLog.log("DoJsonArrayRequest:" + error.getMessage());
        // jsonArrayCallback is read at failure time, not when the request was sent.
        owner.jsonArrayCallback.onStringResult(ErrorMessages.getErrorMessage(error));
    }
}
