/*
 * Single check for whether external storage is mounted for reading and writing; the state constant
 * is compared first, so a null state gives false.
 */
package com.quavelia.shop.util;

import android.os.Environment;

/**
 * 检查Storage的可用性.
 */
public class StorageUtils {
    
    private static final String TAG = StorageUtils.class.getSimpleName();
    
    /**
     * 判断设备是否有可挂载外置存储.
     *
     * @return    是否
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

}
