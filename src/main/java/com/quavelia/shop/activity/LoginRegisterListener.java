/*
 * Click handler that opens RegisterActivity from the login screen with the forward transition. The
 * login screen is not finished, so backing out of registration lands on it again.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class LoginRegisterListener implements View.OnClickListener{
    final LoginActivity loginActivity;
    LoginRegisterListener(LoginActivity activity){
        this.loginActivity = activity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, RegisterActivity.class);
        loginActivity.startActivity(intent);
        loginActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
