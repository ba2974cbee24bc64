/*
 * On a failed multipart upload it logs the Volley message under the DoMultipartRequest tag and
 * passes the ErrorMessages text to the owner's multipartCallback.onError.
 */
package com.quavelia.shop.util;

import com.android.volley.VolleyError;
import com.android.volley.Response.ErrorListener;

class MultipartErrorListener implements ErrorListener {
    
    /**
     * ApiService.
     */
    final ApiService owner;
    
    /**
     * Constructor.
     *
     * @param owner    owner
     */
    MultipartErrorListener(final ApiService owner) {
        this.owner = owner;
    }
    
    @Override
    public void onErrorResponse(final VolleyError error) {
        DebugLog.logWithTag("DoMultipartRequest", "error" + error.getMessage());
        owner.multipartCallback.onError(ErrorMessages.getErrorMessage(error));
    }
}
