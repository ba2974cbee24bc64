/*
 * Forwards clicks on the comment list's load-more control to NewsInfoActivity.showLoadMore().
 */
package com.quavelia.shop.activity;

import android.view.View;

class NewsInfoCommentsListener implements View.OnClickListener{
    final NewsInfoActivity newsInfoActivity;
    NewsInfoCommentsListener(NewsInfoActivity activity){
        this.newsInfoActivity = activity;
    }
    @Override
    public void onClick(View v) {
        newsInfoActivity.showLoadMore();
    }
}
