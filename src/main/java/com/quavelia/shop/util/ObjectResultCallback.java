/*
 * Result of requestJsonObject: onObjectResult gets the parsed object, and onStringResult gets the
 * user-facing failure text.
 */
package com.quavelia.shop.util;

import org.json.JSONObject;

public interface ObjectResultCallback {
    
    /**
     * 失败路由回调.
     *
     * @param error    error
     */
    void onStringResult(String error);
    
    /**
     * 成功路由回调.
     *
     * @param data    data
     */
    void onObjectResult(JSONObject data);
}
