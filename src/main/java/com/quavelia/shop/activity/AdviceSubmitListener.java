/*
 * Submits advice only when the content field holds something besides spaces. For example, "  "
 * becomes "" once spaces are removed, so it is ignored.
 */
package com.quavelia.shop.activity;

import android.view.View;

class AdviceSubmitListener implements android.view.View.OnClickListener {
    final AdviceActivity activity;

    AdviceSubmitListener(AdviceActivity adviceActivity) {
        activity = adviceActivity;
    }

    @Override
    public void onClick(View view) {
        if(!activity.contentEdit.getText().toString().replace(" ", "").equals(""))
            activity.submitAdvice();
    }
}
