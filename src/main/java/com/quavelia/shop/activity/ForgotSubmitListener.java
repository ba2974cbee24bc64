/*
 * Validates the reset form of ForgotActivity in a fixed order: phone empty, phone length not 11,
 * password empty, code empty. It stops at the first field that fails, so only that field is marked
 * with an error. submitReset is called only when all four checks pass.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ForgotSubmitListener implements View.OnClickListener{
    final ForgotActivity activity;
    ForgotSubmitListener(ForgotActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.phoneLayout.getEditText().getText() == null || activity.phoneLayout.getEditText().getText().toString().equals("")) {
            activity.phoneLayout.getEditText().setError("手机号码不能为空");
        } else if (activity.phoneLayout.getEditText().getText().toString().length() != 11) {
            activity.phoneLayout.getEditText().setError("手机号码格式不正确");
        } else if (activity.passwordLayout.getEditText().getText() == null || activity.passwordLayout.getEditText().getText().toString().equals("")) {
            activity.passwordLayout.getEditText().setError("密码不能为空");
        } else if (activity.codeLayout.getEditText().getText() == null || activity.codeLayout.getEditText().getText().toString().equals("")) {
            activity.codeLayout.getEditText().setError("验证码不能为空");
        } else {
            activity.submitReset();
        }
    }
}
