/*
 * Forwards clicks on the favourites footer to LoveActivity.loadMore(). LoveDataCallback enables
 * that footer only while pages remain.
 */
package com.quavelia.shop.activity;

import android.view.View;

class LoveLoadMoreListener implements View.OnClickListener{
    final LoveActivity loveActivity;
    LoveLoadMoreListener(LoveActivity activity){
        this.loveActivity = activity;
    }
    @Override
    public void onClick(View v) {
        loveActivity.loadMore();
    }
}
