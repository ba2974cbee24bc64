/*
 * Receives the outcome of requestJsonArray: the parsed array on success, or display-ready error
 * text from ErrorMessages on failure.
 */
package com.quavelia.shop.util;

import org.json.JSONArray;

public interface ArrayResultCallback {
    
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
    void onArrayResult(JSONArray data);
}
