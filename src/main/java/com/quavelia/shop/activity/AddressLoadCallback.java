/*
 * Receives the user's address list for the profile screen. On either outcome it closes the loading
 * dialog first; on success it shows the first address as its area followed by its street text, and
 * on failure it toasts the server's error string.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class AddressLoadCallback implements ArrayResultCallback {
    final UserInfoActivity activity;

    AddressLoadCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String error) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray response) {
        DebugLog.logWithTag("OrderPayActivity", "address" + response.toString());
        activity.loadingDialog.dismiss();
        try {
            List<Map<String, Object>> list = JsonUtils.toMapList(response);
            // An empty list leaves the address view unchanged, and only the first entry is shown,
            // with area and address joined without a separator.
            if (list.size() > 0) {
                activity.addressView.setText(list.get(0).get("address_area").toString()
                        + list.get(0).get("address_address").toString());
            }
        } catch (JSONException e) {
            // A malformed response is only logged, and the dialog has already been dismissed, so
            // the screen is not left blocked.
            e.printStackTrace();
        }
    }
}
