/*
 * Reports a failed requestJsonObject: the raw Volley message goes to the debug log under the
 * HttpSerview tag, and the user-facing text from ErrorMessages goes to the owner's
 * jsonObjectCallback.
 */
package com.quavelia.shop.util;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class JsonObjectErrorListener implements ErrorListener {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     * 
     * @param owner    owner
     */
    JsonObjectErrorListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(final VolleyError error) {
        
        DebugLog.logWithTag("HttpSerview", " " + error.getMessage());
        
        owner.jsonObjectCallback.onStringResult(ErrorMessages.getErrorMessage(error));
    }
}
