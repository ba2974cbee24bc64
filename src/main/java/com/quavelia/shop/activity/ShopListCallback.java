/*
 * Applies one page of products from the server to ShopMainActivity. onObjectResult takes the list
 * and the paging fields, replaces the products when a reload is pending (loading) and appends them
 * otherwise, then updates the footer and the adapter. onStringResult handles failures, including a
 * JSON error caught here: it shows the footer text again, stops the refresh spinner and toasts the
 * message.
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

class ShopListCallback implements ObjectResultCallback {

    final ShopMainActivity activity;

    ShopListCallback(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String result) {
        activity.footerText.setVisibility(View.VISIBLE);
        activity.footerLayout.setVisibility(View.GONE);
        if (activity.loading) {
            activity.loading = false;
            activity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject jsonObject) {
        DebugLog.logWithTag("ShopMainActivity", "shop" + jsonObject.toString());
        try {
            List<Map<String, Object>> list = JsonUtils.getList("list", jsonObject);
            Map<String, Object> map = JsonUtils.toMap(jsonObject);
            // current is the page just returned and pageCount the total number of pages; both are
            // parsed from their toString form, so numeric and string JSON values work alike.
            activity.page = Integer.parseInt(map.get("current").toString());
            activity.pageCount = Integer.parseInt(map.get("pageCount").toString());

            // Every reload path (refresh, sort, category) sets loading and starts from page 0, so
            // only those paths clear the old products, while a load-more appends.
            if (activity.loading) {
                activity.loading = false;
                activity.products.clear();
                activity.refreshLayout.setRefreshing(false);
            }
            activity.products.addAll(list);

            activity.footerText.setVisibility(View.VISIBLE);
            activity.footerLayout.setVisibility(View.GONE);
            // For example, current 3 of pageCount 4 leaves "load more" tappable, while current 4
            // of 4 disables it with the finished text.
            if (activity.page < activity.pageCount) {
                activity.footerText.setEnabled(true);
                activity.footerText.setText("点击加载更多");
            } else {
                activity.footerText.setEnabled(false);
                activity.footerText.setText("已经加载完了");
            }
            activity.productAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            onStringResult(ErrorMessages.getErrorMessage(e));
        }
    }
}
