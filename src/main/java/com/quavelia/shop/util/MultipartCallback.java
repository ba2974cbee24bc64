/*
 * Callback for requestMultipart: it receives the raw reply text on success, or a message from
 * ErrorMessages on failure.
 */
package com.quavelia.shop.util;

public interface MultipartCallback {
    
    /**
     * 成功回调.
     *
     * @param result    result
     */
    void onSuccess(String result);
    
    /**
     * 失败回调.
     *
     * @param error    error
     */
    void onError(String error);
}
