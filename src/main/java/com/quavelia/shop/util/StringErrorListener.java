/*
 * Volley error listener behind requestString; it logs the raw message and gives the owner's
 * stringCallback the display text chosen by ErrorMessages.
 */
package com.quavelia.shop.util;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class StringErrorListener implements ErrorListener {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    StringErrorListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(final VolleyError error) {
        DebugLog.log("DoStringRequest" + error.getMessage());
        owner.stringCallback.onError(ErrorMessages.getErrorMessage(error));
    }
}
