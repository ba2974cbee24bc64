/*
 * Receives user info for the score screen. Both outcomes dismiss the progress dialog first; a
 * failure toasts its message, and a success saves the first record and refreshes the score shown.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class UserInfoCallback implements ArrayResultCallback {

    final ShopScoreActivity activity;

    UserInfoCallback(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String result) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray jsonArray) {
        activity.progressDialog.dismiss();

        DebugLog.logWithTag("UserInfoActivity", "get" + jsonArray.toString());

        try {
            List<Map<String, Object>> list = JsonUtils.toList(jsonArray);
            // An empty array saves nothing and leaves the score shown as it was.
            if (list.size() > 0) {
                UserInfoPrefs.saveUserInfo(activity, list.get(0));
                activity.showUserScore();
            }
        } catch (JSONException e) {
            // A parse error is only printed: no toast is shown, and the dialog is already closed.
            e.printStackTrace();
        }
    }
}
