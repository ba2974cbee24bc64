/*
 * Applies the reply to an OrderListFragment page request. A text result restores the load-more
 * footer, ends any refresh and toasts the text. A JSON result updates the page counters, clears
 * orders on a refresh, appends the new rows and sets the footer's state. A JSON parse failure
 * falls back to the text path.
 */
package com.quavelia.shop.fragment;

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

class OrderListLoadCallback implements ObjectResultCallback {
    final OrderListFragment outer;

    OrderListLoadCallback(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onStringResult(String response) {
        outer.loadMoreView.setVisibility(View.VISIBLE);
        outer.loadingView.setVisibility(View.GONE);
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
            // The reply's current and pageCount replace the fragment's values, so loadNextPage's
            // next request is always current plus one.
            outer.currentPage = Integer.parseInt(reqMap.get("current").toString());
            outer.pageCount = Integer.parseInt(reqMap.get("pageCount").toString());

            // Clearing waits until the reply has parsed, so a reply that fails to parse leaves the
            // old rows in place.
            if (outer.refreshing) {
                outer.refreshing = false;
                outer.orders.clear();
                outer.refreshLayout.setRefreshing(false);
            }

            outer.orders.addAll(reqList);
            outer.loadMoreView.setVisibility(View.VISIBLE);
            outer.loadingView.setVisibility(View.GONE);
            // For example, current 1 of pageCount 4 enables the footer, while 4 of 4 disables it
            // and shows the finished text.
            if (outer.currentPage < outer.pageCount) {
                outer.loadMoreView.setEnabled(true);
                outer.loadMoreView.setText("点击加载更多");
            } else {
                outer.loadMoreView.setEnabled(false);
                outer.loadMoreView.setText("已经加载完了");
            }
            outer.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            onStringResult(ErrorMessages.getErrorMessage(e));
        }
    }
}
