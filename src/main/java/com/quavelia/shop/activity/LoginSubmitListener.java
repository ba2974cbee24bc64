/*
 * Validates the login form before it calls LoginActivity.login(). The checks run in order and stop
 * at the first failure, which is shown as an error on the offending field.
 */
package com.quavelia.shop.activity;

import android.view.View;

class LoginSubmitListener implements View.OnClickListener{
    final LoginActivity loginActivity;
    LoginSubmitListener(LoginActivity activity){
        this.loginActivity = activity;
    }
    @Override
    public void onClick(View v) {
        if(loginActivity.phoneLayout.getEditText().getText() == null || loginActivity.phoneLayout.getEditText().getText().toString().equals("")){
            loginActivity.phoneLayout.getEditText().setError("请输入手机号码");
        }else if(loginActivity.phoneLayout.getEditText().getText().toString().length()!= 11){
            loginActivity.phoneLayout.getEditText().setError("手机号码格式不正确");
        }else if(loginActivity.passwordLayout.getEditText().getText() == null || loginActivity.passwordLayout.getEditText().getText().toString().equals("")){
            loginActivity.passwordLayout.getEditText().setError("请输入密码");
        }else{
            loginActivity.login();
        }

    }
}
