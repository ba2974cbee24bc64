package com.quavelia.shop.util;

import com.a.a.aa;
import com.a.a.u;

class StringErrorListener implements u {
    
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
    public void a(final aa error) {
        DebugLog.log("DoStringRequest" + error.getMessage());
        owner.stringCallback.onError(ErrorMessages.getErrorMessage(error));
    }
}
