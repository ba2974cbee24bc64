/*
 * Click handler for the login screen's back control: it finishes LoginActivity, then applies the
 * back_in/back_out transition in place of the default exit.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class LoginBackListener implements View.OnClickListener{
    final LoginActivity loginActivity;
    LoginBackListener(LoginActivity activity){
        this.loginActivity = activity;
    }
    @Override
    public void onClick(View v) {
        loginActivity.finish();
        loginActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
