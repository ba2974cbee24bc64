/*
 * Receives the refreshed user record after a profile save, stores the first record in the
 * user-info preferences and redraws the form from them through fillUserInfo(). The loading dialog
 * is closed on either outcome.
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

class UserInfoLoadCallback implements ArrayResultCallback {
	final UserInfoActivity activity;

	UserInfoLoadCallback(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStringResult(String error) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onArrayResult(JSONArray response) {
		activity.loadingDialog.dismiss();
		DebugLog.logWithTag("UserInfoActivity", "get" + response.toString());
		try {
			List<Map<String, Object>> list = JsonUtils.toMapList(response);
			if (list.size() > 0) {
				Map<String, Object> map = list.get(0);
				UserInfoPrefs.saveUserInfo(activity, map);
				activity.fillUserInfo();
				// The success toast appears here, after the reload, and not in
				// UserInfoUpdateCallback. An empty list or a parse failure shows nothing.
				Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
