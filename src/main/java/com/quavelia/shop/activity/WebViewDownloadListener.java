package com.quavelia.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class WebViewDownloadListener implements DownloadListener {
    final WebViewActivity activity;

    WebViewDownloadListener(WebViewActivity pWebViewActivity) {
        activity = pWebViewActivity;
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        if (s != null && s.startsWith("http://"))
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
    }
}
