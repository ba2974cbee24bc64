/*
 * Maps a Volley failure to a short user-facing text in a fixed order: timeout first, then server
 * or auth errors whose body may carry a message, then connectivity errors, and a generic message
 * for everything else, including ParseError. The error listeners used by ApiService pass every
 * failure through getErrorMessage before the callbacks see it.
 */
package com.quavelia.shop.util;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.google.gson.Gson;

import java.util.HashMap;

public class ErrorMessages {
    
    /**
     * @param error    error
     * @return         错误信息
     */
    public static String getErrorMessage(final Object error) {
        String message;
        if (error instanceof TimeoutError) {
            message = "连接服务器失败~！";
        } else if (isServerException(error)) {
            message = parseErrorMessage(error);
        } else if (isNoNetwork(error)) {
            message = "无网络连接~！";
        } else {
            message = "网络异常,请稍后再试~！";
        }
        return message;
    }
    
    /**
     * @param error     error
     * @return          是否为网络连接问题
     */
    private static boolean isNoNetwork(final Object error) {
        return (error instanceof  NetworkError) || (error instanceof  NoConnectionError);
    }
    
    /**
     * @param error     error
     * @return          是否为服务器错误
     */
    private static boolean isServerException(final Object error) {
        return (error instanceof ServerError) || (error instanceof  AuthFailureError);
    }
    
    /**
     * @param error     error
     * @return          错误信息
     */
    private static String parseErrorMessage(final Object error) {
        // The cast holds because only ServerError and AuthFailureError, both VolleyError
        // subclasses, are routed here.
        VolleyError volleyError = (VolleyError) error;
        String message;
        NetworkResponse errorRes = volleyError.networkResponse;
        
        if (errorRes != null) {
            // Only 404, 422 and 401 bodies are read; for example, a 422 with body {"error":"bad
            // phone"} returns "bad phone", while a 500 returns the connection-failure text.
            switch (errorRes.statusCode) {
                case 404:
                case 422:
                case 401:
                    try {
                        Gson gson = new Gson();
                        // The body is decoded with the platform default charset; invalid JSON or a
                        // non-string "error" value throws and falls back to the error's own
                        // message.
                        HashMap result = gson.fromJson(new String(errorRes.data),
                            new HashMapTypeToken().getType());
                        if (result != null && result.containsKey("error")) {
                            message = (String) result.get("error");
                        } else {
                            message = volleyError.getMessage();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = volleyError.getMessage();
                    }
                    
                    break;
                default:
                    message = "连接服务器失败~！";
                    break;
            }
        } else {
            message = "网络异常,请稍后再试~！";
        }
        return message;
    }
}
