/*
 * Applies one page of the status "2" order list to ShippingOrderFragment, or restores its footer
 * and swipe indicator on failure. A page reply sets currentPage and pageCount. It replaces the
 * rows while a refresh is in progress and appends them otherwise, then enables load-more only
 * while pages remain.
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

class ShippingLoadCallback implements ObjectResultCallback {
	final ShippingOrderFragment fragment;

    ShippingLoadCallback(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStringResult(String s) {
        fragment.loadMoreButton.setVisibility(View.VISIBLE);
        fragment.loadingFooter.setVisibility(View.GONE);
        if (fragment.refreshing) {
            fragment.refreshing = false;
            fragment.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject jsonObject) {
        DebugLog.logWithTag("Order0Fragment", jsonObject.toString());
        try {
            List list = JsonUtils.parseList("list", jsonObject);
            Map map = JsonUtils.parseMap(jsonObject);
            fragment.currentPage = Integer.parseInt(map.get("current").toString());
            fragment.pageCount = Integer.parseInt(map.get("pageCount").toString());
            // ShippingRefreshRunnable sets refreshing before it asks for page 1, so clearing the
            // rows here makes a pull replace the list instead of appending the first page twice.
            if (fragment.refreshing) {
                fragment.refreshing = false;
                fragment.orders.clear();
                fragment.refreshLayout.setRefreshing(false);
            }
            fragment.orders.addAll(list);
            fragment.loadMoreButton.setVisibility(View.VISIBLE);
            fragment.loadingFooter.setVisibility(View.GONE);
            // Example: current 1 with pageCount 3 enables the button; current 3 with pageCount 3
            // disables it and changes its text.
            if (fragment.currentPage < fragment.pageCount) {
                fragment.loadMoreButton.setEnabled(true);
                fragment.loadMoreButton.setText("\u70B9\u51FB\u52A0\u8F7D\u66F4\u591A");
            } else {
                fragment.loadMoreButton.setEnabled(false);
                fragment.loadMoreButton.setText("\u5DF2\u7ECF\u52A0\u8F7D\u5B8C\u4E86");
            }
            fragment.orderAdapter.notifyDataSetChanged();
        }
        catch (JSONException e) {
            e.printStackTrace();
            onStringResult(ErrorMessages.getErrorMessage(e));
        }
    }
}
