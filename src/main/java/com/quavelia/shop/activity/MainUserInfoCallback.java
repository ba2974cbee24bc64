/*
 * Receives the refreshed user record after a profile change on the main screen. A plain string
 * result is shown as a toast; a JSON array replaces the stored user info. The loading dialog is
 * closed first on both paths.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

class MainUserInfoCallback implements ArrayResultCallback{
    final MainActivity mainActivity;
    MainUserInfoCallback(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onStringResult(String result) {
        mainActivity.loadingDialog.dismiss();
        Toast.makeText(mainActivity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray result) {
        mainActivity.loadingDialog.dismiss();
        try {
            DebugLog.logWithTag("UserInfoIntroActivity",result.toString());
            Toast.makeText(mainActivity, "修改成功", Toast.LENGTH_SHORT).show();
            // Only the first array element is stored. The prefs are written before
            // refreshUserInfo() runs, so it sees the new values.
            UserInfoPrefs.saveUserInfo(mainActivity, JsonUtils.toList(result).get(0));
            mainActivity.refreshUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
