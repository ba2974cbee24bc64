/*
 * Checks the phone field of ForgotActivity before a code is requested. An empty field, or a value
 * whose length is not exactly 11 characters, gets an inline error on the field. Only a value that
 * passes both checks is handed to requestCode.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ForgotNextListener implements View.OnClickListener{
    final ForgotActivity activity;
    ForgotNextListener(ForgotActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.phoneLayout.getEditText().getText() == null || activity.phoneLayout.getEditText().getText().toString().equals("")) {
            activity.phoneLayout.getEditText().setError("手机号码不能为空");
        } else if(activity.phoneLayout.getEditText().getText().toString().length() != 11) {
            activity.phoneLayout.getEditText().setError("手机号码格式不正确");
        } else {
            activity.requestCode(activity.phoneLayout.getEditText().getText().toString());
        }
    }
}
