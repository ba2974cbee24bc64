/*
 * Shows a web page given by the launching intent's "url" extra, with the "name" extra as the
 * toolbar title. JavaScript is enabled. Any download the page starts is handed off as an
 * ACTION_VIEW intent for the download link, so another app handles it instead of the WebView.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.DownloadListener;

import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.view.ProgressWebView;

/**
 * 浏览网页
 */
public class WebViewActivity extends BaseActivity {
    private Toolbar toolbar;
    private String url;
    private String title;
    private ProgressWebView webView;

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setTitle(title);
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(this.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // Both extras are read before initToolbar, because it uses title.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("name");

        initToolbar();

        webView = (ProgressWebView) findViewById(R.id.web_view);
        //设置支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The url here is the download link passed to the callback, not the page url
                // field, which it shadows.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // Loaded last, so that JavaScript and the download listener are already in place for the
        // first page.
        webView.loadUrl(url);
    }
}
