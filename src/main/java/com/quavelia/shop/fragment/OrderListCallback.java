/*
 * Applies a page of orders loaded by ReceivedOrderFragment. A text result restores the footer,
 * ends any refresh and toasts the text. A JSON result updates the page counters, replaces or
 * extends the orders and sets the load-more button.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class OrderListCallback implements ObjectResultCallback {
    final ReceivedOrderFragment outer;

    OrderListCallback(ReceivedOrderFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onStringResult(String response) {
        outer.loadMoreButton.setVisibility(View.VISIBLE);
        outer.loadingFooter.setVisibility(View.GONE);
        if (outer.refreshing) {
            outer.refreshing = false;
            outer.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(outer.getActivity(), response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject jsonObject) {
        DebugLog.logWithTag("Order0Fragment", jsonObject.toString());
        try {
            List reqList = JsonUtils.toList("list", jsonObject);
            Map reqMap = JsonUtils.toMap(jsonObject);
            // current and pageCount arrive in the reply as text and drive the load-more state
            // below.
            outer.currentPage = Integer.parseInt(reqMap.get("current").toString());
            outer.pageCount = Integer.parseInt(reqMap.get("pageCount").toString());
            // A refresh clears the old rows only here, after the reply has parsed, so a reply that
            // fails to parse keeps the previous list on screen.
            if (outer.refreshing) {
                outer.refreshing = false;
                outer.orders.clear();
                outer.refreshLayout.setRefreshing(false);
            }
            outer.orders.addAll(reqList);
            outer.loadMoreButton.setVisibility(View.VISIBLE);
            outer.loadingFooter.setVisibility(View.GONE);
            // For example, current 2 of pageCount 3 leaves the button enabled, while current 3 of
            // 3 disables it and shows the finished text.
            if (outer.currentPage < outer.pageCount) {
                outer.loadMoreButton.setEnabled(true);
                outer.loadMoreButton.setText("点击加载更多");
            } else {
                outer.loadMoreButton.setEnabled(false);
                outer.loadMoreButton.setText("已经加载完了");
            }
            outer.orderAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
