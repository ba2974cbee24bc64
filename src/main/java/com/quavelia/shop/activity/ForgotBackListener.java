/*
 * Click handler for the forgot-password screen's back control: it finishes ForgotActivity, then
 * applies the back_in/back_out transition in place of the default exit animation.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class ForgotBackListener implements View.OnClickListener{
    final ForgotActivity forgotActivity;
    ForgotBackListener(ForgotActivity activity){
        this.forgotActivity = activity;
    }
    @Override
    public void onClick(View v) {
        forgotActivity.finish();
        forgotActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
