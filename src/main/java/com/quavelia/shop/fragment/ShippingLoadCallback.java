package com.quavelia.shop.fragment;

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
        fragment.loadMoreButton.setVisibility(0);
        fragment.loadingFooter.setVisibility(8);
        if (fragment.refreshing) {
            fragment.refreshing = false;
            fragment.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(fragment.getActivity(), s, 0).show();
    }

    @Override
    public void onObjectResult(JSONObject jsonobject) {
        DebugLog.logWithTag("Order0Fragment", jsonobject.toString());
        try {
            List list = JsonUtils.parseList("list", jsonobject);
            Map map = JsonUtils.parseMap(jsonobject);
            fragment.currentPage = Integer.parseInt(map.get("current").toString());
            fragment.pageCount = Integer.parseInt(map.get("pageCount").toString());
            if (fragment.refreshing) {
                fragment.refreshing = false;
                fragment.orders.clear();
                fragment.refreshLayout.setRefreshing(false);
            }
            fragment.orders.addAll(list);
            fragment.loadMoreButton.setVisibility(0);
            fragment.loadingFooter.setVisibility(8);
            if (fragment.currentPage < fragment.pageCount) {
                fragment.loadMoreButton.setEnabled(true);
                fragment.loadMoreButton.setText("\u70B9\u51FB\u52A0\u8F7D\u66F4\u591A");
            } else {
                fragment.loadMoreButton.setEnabled(false);
                fragment.loadMoreButton.setText("\u5DF2\u7ECF\u52A0\u8F7D\u5B8C\u4E86");
            }
            fragment.orderAdapter.notifyDataSetChanged();
        }
        catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            onStringResult(ErrorMessages.getErrorMessage(jsonexception));
        }
    }
}
