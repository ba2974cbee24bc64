/*
 * Applies paged service-record responses to the record screen. A JSON result appends its list to
 * the activity's records, updates page and pageCount, and sets the footer to load-more or
 * finished; a string result is shown as a toast. Both paths end a pending refresh by clearing the
 * loading flag and stopping the spinner.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ServiceRecordRequestCallback implements ObjectResultCallback {

    final ServiceRecordActivity activity;

    ServiceRecordRequestCallback(ServiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String result) {
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerLayout.setVisibility(View.GONE);
        // Only a refresh sets loading, so the spinner is stopped only when a refresh request
        // fails.
        if (activity.loading) {
            activity.loading = false;
            activity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject result) {
        DebugLog.logWithTag("ServiceRecordActivity", "select" + result.toString());
        try {
            List list = JsonUtils.getList("list", result);
            Map pagenations = JsonUtils.toMap(result);
            activity.page = Integer.parseInt(pagenations.get("current").toString());
            activity.pageCount = Integer.parseInt(pagenations.get("pageCount").toString());
            if (activity.loading) {
                activity.loading = false;
                // Records are cleared only when this response answers a refresh, so page-by-page
                // loads keep appending.
                activity.records.clear();
                activity.refreshLayout.setRefreshing(false);
            }
            activity.records.addAll(list);
            activity.footerText.setVisibility(View.VISIBLE);
            activity.footerLayout.setVisibility(View.GONE);
            // Example: current 2 with pageCount 3 keeps the footer clickable for more, while
            // current 3 of 3 disables it.
            if (activity.page < activity.pageCount) {
                activity.footerText.setEnabled(true);
                activity.footerText.setText("点击加载更多");
            } else {
                activity.footerText.setEnabled(false);
                activity.footerText.setText("已经加载完了");
            }
            activity.recordAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
