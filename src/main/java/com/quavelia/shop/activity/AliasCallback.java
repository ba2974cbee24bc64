package com.quavelia.shop.activity;

import android.content.Intent;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;

import java.util.Set;

/**
 * 退出登录后的别名回调：清除登录信息并返回登录页
 */
class AliasCallback implements cn.jpush.android.api.TagAliasCallback {

    AliasCallback(SettingAccountClickListener exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void gotResult(int i, String s, Set set) {

        // The arguments are ignored. The stored login and user info are always cleared first, then
        // the toast shows, then this screen is replaced by the login screen.
        LoginPrefs.saveLogin(exitActivity.activity, "", "");
        UserInfoPrefs.clearUserInfo(exitActivity.activity);
        Toast.makeText(exitActivity.activity, "退出成功", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(exitActivity.activity, LoginActivity.class);
        exitActivity.activity.startActivity(intent);
        exitActivity.activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        // Finishing after starting LoginActivity keeps this screen out of the back stack once
        // logged out.
        exitActivity.activity.finish();
    }

    final SettingAccountClickListener exitActivity;

}
