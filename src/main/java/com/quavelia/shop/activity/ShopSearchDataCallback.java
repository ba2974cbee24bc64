/*
 * Applies one page of search results to the search screen. onObjectResult reads list, current and
 * pageCount, empties products first when loading marks a new search, appends the page, and updates
 * the load-more footer. onStringResult restores the footer and shows the text as a toast.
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

class ShopSearchDataCallback implements ObjectResultCallback {
    final ShopSearchActivity activity;

    ShopSearchDataCallback(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String responseString) {
        // The footer text is shown again and its progress layout hidden before the reply text is
        // displayed.
        activity.loadMoreText.setVisibility(View.VISIBLE);
        activity.loadMoreLayout.setVisibility(View.GONE);
        Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject object) {
        DebugLog.logWithTag("ShopMainActivity", "shop" + object.toString());
        try {
            List<Map> list = JsonUtils.getList("list", object);
            Map map = JsonUtils.toMap(object);
            activity.page = Integer.parseInt(map.get("current").toString());
            activity.pageSize = Integer.parseInt(map.get("pageCount").toString());
            // A new search from ShopSearchEditorActionListener sets loading, so the old results
            // are replaced. A load-more leaves loading unset, so the new page is appended.
            if (activity.loading) {
                activity.products.clear();
                activity.loading = false;
            }
            activity.products.addAll(list);
            activity.loadMoreText.setVisibility(View.VISIBLE);
            activity.loadMoreLayout.setVisibility(View.GONE);
            // If current is below pageCount the footer stays enabled; for example, 1 of 1 disables
            // it and shows the all-loaded text.
            if (activity.page < activity.pageSize) {
                activity.loadMoreText.setEnabled(true);
                activity.loadMoreText.setText("点击加载更多");
            } else {
                activity.loadMoreText.setEnabled(false);
                activity.loadMoreText.setText("已经加载完了");
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            // A JSONException is only printed, and the list keeps its previous content.
            e.printStackTrace();
        }
    }
}
