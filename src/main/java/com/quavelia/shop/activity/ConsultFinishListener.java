/*
 * Click handler that finishes its ConsultActivity and, straight after finishing, overrides the
 * exit transition with the left-to-right slide animation pair.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class ConsultFinishListener implements View.OnClickListener{
    final ConsultActivity activity;
    ConsultFinishListener(ConsultActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
