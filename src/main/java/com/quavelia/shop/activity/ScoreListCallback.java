/*
 * Applies one page of shop scores from the server to ShopScoreActivity. onObjectResult reads the
 * list and the paging fields, replaces the items when a refresh is pending (loading) and appends
 * them otherwise, then sets the load-more footer and notifies the adapter. onStringResult is the
 * failure path, also reached on a JSON error: it restores the footer, stops the refresh spinner
 * and toasts the message.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.ErrorMessages;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreListCallback implements ObjectResultCallback {

    final ShopScoreActivity activity;

    ScoreListCallback(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String result) {
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreLayout.setVisibility(View.GONE);
        if (activity.loading) {
            activity.loading = false;
            activity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject jsonObject) {
        DebugLog.logWithTag("ShopScoreActivity", "score" + jsonObject.toString());
        try {
            List<Map<String, Object>> list = JsonUtils.getList("list", jsonObject);
            Map<String, Object> map = JsonUtils.toMap(jsonObject);
            // current is the page just returned and pageCount the total number of pages, kept in
            // page and pageSize; both go through toString, so numeric and string JSON values parse
            // alike.
            activity.page = Integer.parseInt(map.get("current").toString());
            activity.pageSize = Integer.parseInt(map.get("pageCount").toString());

            // Clearing only while loading is set means a load-more appends, while a refresh,
            // started from page 0, swaps the whole list.
            if (activity.loading) {
                activity.loading = false;
                activity.items.clear();
                activity.refreshLayout.setRefreshing(false);
            }
            activity.items.addAll(list);

            activity.loadMoreText.setVisibility(View.VISIBLE);
            activity.loadMoreLayout.setVisibility(View.GONE);
            // For example, current 2 of pageCount 5 keeps the footer tappable, while current 5 of
            // 5 disables it and shows the finished text.
            if (activity.page < activity.pageSize) {
                activity.loadMoreText.setEnabled(true);
                activity.loadMoreText.setText("点击加载更多");
            } else {
                activity.loadMoreText.setEnabled(false);
                activity.loadMoreText.setText("已经加载完了");
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            onStringResult(ErrorMessages.getErrorMessage(e));
        }
    }
}
