package com.quavelia.shop.util;

import com.a.a.aa;
import com.a.a.u;

class JsonArrayErrorListener implements u {
    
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
    public void a(final aa error) {
        DebugLog.log("DoJsonArrayRequest:" + error.getMessage());
        owner.jsonArrayCallback.onStringResult(ErrorMessages.getErrorMessage(error));
    }
}
