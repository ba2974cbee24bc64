package com.quavelia.shop.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavelia.shop.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public class AppUpdater {

    final Context context;
    final Handler handler = new UpdateProgressHandler(this);
    VersionInfo versionInfo;
    int progress;
    boolean stopped;
    Dialog dialog;
    ProgressBar progressBar;
    TextView progressText;

    public AppUpdater(Context context) {
        this.context = context;
    }

    private boolean hasNewVersion(String url) {
        try {
            InputStream is = new URL(url).openConnection().getInputStream();
            versionInfo = VersionXmlParser.parseVersionInfo(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return versionInfo.getVersionCode() > AppVersionUtil.getVersionCode(context);
    }

    public String fetchVersionXml(String url) {
        return hasNewVersion(url) ? "发现新版本" : "v" + AppVersionUtil.getVersionName(context);
    }

    public boolean checkForUpdate(String url) {
        if (!hasNewVersion(url)) {
            return false;
        }
        new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("版本更新")
            .setMessage(versionInfo.getDescription())
            .setPositiveButton("立即更新", new ConfirmClickListener(this))
            .setNegativeButton("以后再说", new CancelDialogListener(this)).show();
        return true;
    }

    void onConfirm() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressText = new TextView(context);
        layout.addView(progressBar);
        layout.addView(progressText);
        dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).setTitle("正在下载").setView(layout)
            .setNegativeButton("取消", new StopDownloadListener(this)).show();
        new Thread(new DownloadApkRunnable(this)).start();
    }

    void installApk() {
        File apk = new File(Environment.getExternalStorageDirectory(), "updateApkFile/" + versionInfo.getApkName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
