/*
 * Background task that downloads the update package named by the updater's VersionInfo into an
 * updateApkFile folder on external storage. It reports to the updater's handler with codes that
 * UpdateProgressHandler interprets: 1 after every read, with the percentage stored in
 * updater.progress; 0 once the stream ends; 2 on any failure. It shares progress and the stopped
 * flag with AppUpdater, and must run off the main thread because it does blocking network and file
 * I/O. Without mounted storage it posts a notice dialog instead.
 */
package com.quavelia.shop.util;

import android.os.Environment;

import com.quavelia.shop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadApkRunnable implements Runnable {
    
    /**
     * AppUpdater.
     */
    final AppUpdater updater;
    
    /**
     * Constructor.
     * 
     * @param updater    updater
     */
    DownloadApkRunnable(final AppUpdater updater) {
        this.updater = updater;
    }
    
    @Override
    public void run() {
        // 判断SD卡是否存在，并且是否具有读写权限
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            DebugLog.logWithTag("UpdateApk", "downloadApkRunnable");
            HttpURLConnection connection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(updater.versionInfo.getDownloadURL());
                // 创建连接
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                
                int length = connection.getContentLength();
                is = connection.getInputStream();
                
                // mkdir creates only this last folder, directly under the external storage root.
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkFile/");
                if (!file.exists()) {
                    file.mkdir();
                }
                
                String apkFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/updateApkFile/"
                    + updater.versionInfo.getApkName();
                File ApkFile = new File(apkFile);
                // Comparing canonical paths rejects an apkName that resolves outside the download
                // folder, such as one containing "../"; the IOException is caught below and
                // reported with code 2.
                if (!ApkFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                    connection.disconnect();
                    throw new IOException("Invalid apk file name: " + updater.versionInfo.getApkName());
                }
                fos = new FileOutputStream(ApkFile);
                
                int count = 0;
                byte[] buf = new byte[1024];
                
                while (true) {
                    int numread = is.read(buf);
                    count += numread;
                    // 计算进度条的当前位置
                    updater.progress = (int) (((float) count / length) * 100);
                    // 更新进度条
                    updater.handler.sendEmptyMessage(1);
                    
                    // 下载完了
                    if (numread <= 0) {
                        // 下载完成
                        updater.handler.sendEmptyMessage(0);
                        break;
                    }
                    
                    // 写入文件
                    fos.write(buf, 0, numread);
                    
                    // stopped is set by the dialog's stop button on another thread; breaking here
                    // leaves a partial file and sends neither the done code nor the failure code.
                    if (updater.stopped) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 下载失败
                updater.handler.sendEmptyMessage(2);
            } finally {
                // Streams are closed before the connection is dropped, and a close failure is only
                // logged.
                try {
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (connection != null) connection.disconnect();
            }
            
            // 没有SD卡或者不可读写
        } else {
            // the dialog is built on the updater's thread, which has a looper
            updater.handler.post(new Runnable() {
                @Override
                public void run() {
                    final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(updater.context,
                        R.style.AlertDialogCustom);
                    builder.setTitle("提示");
                    builder.setMessage("当前设备没有SD卡，数据无法下载");
                    builder.setPositiveButton("确定", new NoSdCardDialogListener(DownloadApkRunnable.this));
                    builder.show();
                }
            });
        }
    }
}
