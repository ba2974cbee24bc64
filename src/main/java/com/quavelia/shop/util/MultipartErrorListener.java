package com.quavelia.shop.util;

import com.a.a.aa;
import com.a.a.u;

class MultipartErrorListener implements u {
    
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
    public void a(final aa error) {
        DebugLog.logWithTag("DoMultipartRequest", "error" + error.getMessage());
        owner.multipartCallback.onError(ErrorMessages.getErrorMessage(error));
    }
}
