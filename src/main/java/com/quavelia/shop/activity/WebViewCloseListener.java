package com.quavelia.shop.activity;

import android.view.View;

class WebViewCloseListener implements android.view.View.OnClickListener {
    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity pWebViewActivity) {
        activity = pWebViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // The transition override must come after finish() to apply to this exit.
        activity.overridePendingTransition(0x7f04000f, 0x7f040010);
    }
}
