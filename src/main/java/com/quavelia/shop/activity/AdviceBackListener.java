/*
 * Closes AdviceActivity when its back control is clicked. The back_in/back_out transition is set
 * right after finish so it replaces the default closing animation.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class AdviceBackListener implements android.view.View.OnClickListener {
    final AdviceActivity activity;

    AdviceBackListener(AdviceActivity adviceActivity) {
        activity = adviceActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
