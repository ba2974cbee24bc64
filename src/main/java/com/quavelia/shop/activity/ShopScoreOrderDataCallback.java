/*
 * Applies one page of points orders to the order list screen. onObjectResult reads the list array
 * plus the current and pageCount fields. When the activity's loading flag marks a refresh, it
 * clears the old orders first; it then appends the new ones and sets the load-more text by whether
 * more pages remain. onStringResult resets the footer and refresh spinner in the same way and then
 * shows the text as a toast.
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

class ShopScoreOrderDataCallback implements ObjectResultCallback {
    final ShopScoreOrderActivity activity;

    ShopScoreOrderDataCallback(ShopScoreOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String responseString) {
        // The footer returns to its text and the progress layout is hidden, whatever the outcome.
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreLayout.setVisibility(View.GONE);
        // The spinner is stopped and loading cleared only when a refresh was in progress.
        if (activity.loading) {
            activity.loading = false;
            activity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject object) {
        DebugLog.logWithTag("ShopScoreOrderActivity", object.toString());
        try {
            List<Map> list = JsonUtils.getList("list", object);
            Map map = JsonUtils.toMap(object);
            // page becomes the page just returned and pageSize the total page count, both taken
            // from the reply.
            activity.page = Integer.parseInt(map.get("current").toString());
            activity.pageSize = Integer.parseInt(map.get("pageCount").toString());
            // On a refresh the previous orders are dropped before the new page is added, so the
            // list does not hold both.
            if (activity.loading) {
                activity.loading = false;
                activity.orders.clear();
                activity.refreshLayout.setRefreshing(false);
            }
            activity.orders.addAll(list);
            activity.loadMoreText.setVisibility(View.VISIBLE);
            activity.loadMoreLayout.setVisibility(View.GONE);
            // With current 2 and pageCount 3 the footer stays enabled. With 3 of 3 it is disabled
            // and says everything is loaded.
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
            // A parse failure goes through onStringResult, so the footer and spinner are reset and
            // the error is shown as a toast.
            onStringResult(ErrorMessages.getErrorMessage(e));
        }
    }
}
