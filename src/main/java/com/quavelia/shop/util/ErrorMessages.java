package com.quavelia.shop.util;

import com.a.a.AuthFailureError;
import com.a.a.aa;
import com.a.a.l;
import com.a.a.m;
import com.a.a.n;
import com.a.a.y;
import com.a.a.z;
import com.google.gson.Gson;

import java.util.HashMap;

public class ErrorMessages {
    
    /**
     * @param error    error
     * @return         错误信息
     */
    public static String getErrorMessage(final Object error) {
        String message;
        if (error instanceof z) {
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
        return (error instanceof  l) || (error instanceof  n);
    }
    
    /**
     * @param error     error
     * @return          是否为服务器错误
     */
    private static boolean isServerException(final Object error) {
        return (error instanceof y) || (error instanceof  AuthFailureError);
    }
    
    /**
     * @param error     error
     * @return          错误信息
     */
    private static String parseErrorMessage(final Object error) {
        aa volleyError = (aa) error;
        String message;
        m errorRes = volleyError.a;
        
        if (errorRes != null) {
            switch (errorRes.a) {
                case 404:
                case 422:
                case 401:
                    try {
                        Gson gson = new Gson();
                        HashMap result = gson.fromJson(new String(errorRes.b),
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
