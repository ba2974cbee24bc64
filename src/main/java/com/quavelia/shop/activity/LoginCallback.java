/*
 * Handles the server reply to a login request started by LoginActivity. The literal reply "no"
 * means rejected credentials. Any other reply is treated as a JSON list: the typed phone and
 * password are saved, then the first entry is stored as the user profile. The loading dialog stays
 * up until the push alias call reports back through LoginTagCallback, which finishes the flow, so
 * every failure path here must close the dialog itself.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import org.json.JSONException;

import cn.jpush.android.api.JPushInterface;

import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.StringCallback;

class LoginCallback implements StringCallback{
    final LoginActivity loginActivity;
    LoginCallback(LoginActivity activity){
        this.loginActivity = activity;
    }
    @Override
    public void onSuccess(String response) {
        DebugLog.logWithTag("LoginActivity", "login:"+response);
        if(response.equals("no")){
            loginActivity.loadingDialog.dismiss();
            Toast.makeText(loginActivity, "用户名密码错误" ,Toast.LENGTH_SHORT).show();
        }else{
            //登录成功之后，去保存用户信息
            try {
                //保存账号密码
                LoginPrefs.saveLogin(loginActivity, loginActivity.phoneLayout.getEditText().getText().toString(), loginActivity.passwordLayout.getEditText().getText().toString());
                //保存用户信息
                UserInfoPrefs.saveUserInfo(loginActivity, JsonUtils.parseMapList(response).get(0));
                // The alias is read back from the prefs just written, so saveUserInfo must run
                // first. This callback is passed on so LoginTagCallback can reach the activity.
                JPushInterface.setAlias(loginActivity, UserInfoPrefs.getUserField(loginActivity, "user_id"), new LoginTagCallback(this));
            } catch (JSONException e) {
                // Reached when the reply is neither "no" nor parseable JSON. No navigation has
                // happened yet, so the dialog is closed and the user stays on the login screen.
                loginActivity.loadingDialog.dismiss();
                e.printStackTrace();
                Toast.makeText(loginActivity, "登录失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(String error) {
        loginActivity.loadingDialog.dismiss();
        Toast.makeText(loginActivity, error, Toast.LENGTH_SHORT).show();
    }
}
