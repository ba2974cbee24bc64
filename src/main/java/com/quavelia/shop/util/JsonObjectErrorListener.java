package com.quavelia.shop.util;

import com.a.a.aa;
import com.a.a.u;

class JsonObjectErrorListener implements u {
    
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
    public void a(final aa error) {
        
        DebugLog.logWithTag("HttpSerview", " " + error.getMessage());
        
        owner.jsonObjectCallback.onStringResult(ErrorMessages.getErrorMessage(error));
    }
}
