/*
 * Hands downloads started in the web view to another app through an ACTION_VIEW intent. The user
 * agent, content type and length are not used.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class WebViewDownloadListener implements DownloadListener {
    final WebViewActivity activity;

    WebViewDownloadListener(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (url != null && url.startsWith("http://"))
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
