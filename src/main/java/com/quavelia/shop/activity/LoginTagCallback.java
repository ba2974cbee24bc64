/*
 * Runs when the push service answers the alias request made by LoginCallback, and completes the
 * login. It closes the loading dialog, toasts success, opens MainActivity and finishes the login
 * screen. responseCode is not checked, so navigation happens whatever the alias outcome.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

import com.quavelia.shop.R;

class LoginTagCallback implements TagAliasCallback{
    final LoginCallback loginCallback;
    LoginTagCallback(LoginCallback callback){
        this.loginCallback = callback;
    }
    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        loginCallback.loginActivity.loadingDialog.dismiss();
        Toast.makeText(loginCallback.loginActivity, "登录成功" ,Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(loginCallback.loginActivity, MainActivity.class);
        loginCallback.loginActivity.startActivity(intent);
        loginCallback.loginActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        // finish() comes after startActivity, so the login screen leaves the back stack once
        // MainActivity is started.
        loginCallback.loginActivity.finish();
    }
}
