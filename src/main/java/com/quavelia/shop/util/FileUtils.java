/*
 * Measures and formats folder sizes and deletes the contents of the app's internal and external
 * cache and files folders. getFolderSize and formatSize work as a pair for showing a cache size,
 * and every clear method funnels into deleteFilesIn, which empties a folder recursively but keeps
 * the folder itself.
 */
package com.quavelia.shop.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存文件大小的计算.
 */
public class FileUtils {
    
    /**
     * 文件夹大小的计算.
     *
     * @param file    文件
     * @return        文件大小
     */
    public static long getFolderSize(final File file) {
        long size = 0;
        try {
            // listFiles returns null for a path that is not a readable folder; the resulting
            // exception is caught, and the size summed so far, often 0, is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return size;
    }
    
    /**
     * 获得缓存的尺寸.
     * 
     * @param size    size
     * @return        尺寸
     */
    public static String formatSize(final double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Under 1024 the raw double is printed, so 500 becomes "500.0Byte".
            return size + "Byte";
        }
        
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the printed decimal; 1536 bytes gives 1.5 and
            // then "1.50KB".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // Anything from 1024 GB up is shown in TB, however large.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
    
    /**
     * 清除缓存.
     * 
     * @param context   context
     */
    
    public static void clearCache(final Context context) {
        DebugLog.logWithTag("qqq", context.getCacheDir().getPath());
        deleteFilesIn(context.getCacheDir());
    }
    
    /**
     * 清除文件夹.
     *
     * @param context    context
     */
    public static void clearFilesDir(final Context context) {
        deleteFilesIn(context.getFilesDir());
    }
    
    /**
     * 删除文件夹中的文件.
     * 
     * @param directory    文件夹
     */
    private static void deleteFilesIn(final File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                // Children are emptied before delete is called, because File.delete fails on a
                // non-empty folder; delete results are ignored.
                deleteFilesIn(item);
                item.delete();
            }
        }
    }
    
    /**
     * 清理外部的文件.
     * 
     * @param context   context
     */
    public static void clearExternalFiles(final Context context) {
        deleteFilesIn(context.getExternalFilesDir(null));
    }
    
    /**
     * 清理外部的缓存.
     * 
     * @param context   context
     */
    public static void clearExternalCache(final Context context) {
        // The external cache is touched only while storage is mounted; a null folder from the
        // external files variant is absorbed by the null check in deleteFilesIn.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFilesIn(context.getExternalCacheDir());
        }
    }
    
    
}
