/*
 * Click handler for the news detail screen's back control: it finishes NewsInfoActivity with the
 * back_in/back_out transition.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class NewsInfoBackListener implements View.OnClickListener{
    final NewsInfoActivity newsInfoActivity;
    NewsInfoBackListener(NewsInfoActivity activity){
        this.newsInfoActivity = activity;
    }
    @Override
    public void onClick(View v) {
        newsInfoActivity.finish();
        newsInfoActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
