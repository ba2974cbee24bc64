/*
 * Closes WebViewActivity when its close control is clicked, with the back_in/back_out transition.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class WebViewCloseListener implements android.view.View.OnClickListener {
    final WebViewActivity activity;

    WebViewCloseListener(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
