/*
 * Click handler for the favourites screen's back control: it finishes LoveActivity and applies the
 * back_in/back_out transition.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class LoveBackListener implements View.OnClickListener{
    final LoveActivity loveActivity;
    LoveBackListener(LoveActivity activity){
        this.loveActivity = activity;
    }
    @Override
    public void onClick(View v) {
        loveActivity.finish();
        loveActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
