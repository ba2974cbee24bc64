/*
 * Click handler that finishes its ComplainActivity and, straight after finishing, overrides the
 * exit transition with the left-to-right slide animation pair.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class ComplainFinishListener implements View.OnClickListener{
    final ComplainActivity activity;
    ComplainFinishListener(ComplainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
