/*
 * Receives one page of the favourites list for LoveActivity and merges it into the adapter's
 * dataList. hasMore is set by LoveRefreshTask to mark a pull-to-refresh; on either outcome it is
 * cleared here and the spinner is stopped. The footer switches from its progress layout back to
 * the text, which acts as a load-more button only while pages remain.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

class LoveDataCallback implements ObjectResultCallback{
    final LoveActivity loveActivity;
    LoveDataCallback(LoveActivity activity){
        this.loveActivity = activity;
    }
    @Override
    public void onStringResult(String result) {
        loveActivity.footerText.setVisibility(View.VISIBLE);
        loveActivity.footerLayout.setVisibility(View.GONE);
        // On an error reply, a pending refresh still has to end, or the swipe spinner would keep
        // turning. Existing rows are kept.
        if(loveActivity.hasMore){
            loveActivity.hasMore = false;
            loveActivity.refreshLayout.setRefreshing(false);
        }
        Toast.makeText(loveActivity, result, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onObjectResult(JSONObject result) {
        DebugLog.logWithTag("LoveActivity", "love"+result.toString());
        try {
            List<Map<String,Object>> pageList =  JsonUtils.getList("list", result);
            Map<String, Object> pageData = JsonUtils.toMap(result);

            // The server's current page and page count are stored on the activity; the footer
            // state below and later page requests build on them.
            loveActivity.currentPage = Integer.parseInt(pageData.get("current").toString());
            loveActivity.pageSize = Integer.parseInt(pageData.get("pageCount").toString());

            // For a refresh, the old rows are dropped before the first page is appended, so the
            // list is replaced instead of duplicated.
            if (loveActivity.hasMore){
                loveActivity.hasMore = false;
                loveActivity.dataList.clear();
                loveActivity.refreshLayout.setRefreshing(false);
            }

            loveActivity.dataList.addAll(pageList);
            loveActivity.footerText.setVisibility(View.VISIBLE);
            loveActivity.footerLayout.setVisibility(View.GONE);
            // Example: current 1 with pageCount 3 keeps the footer clickable; current 3 with
            // pageCount 3 disables it and shows the finished text.
            if(loveActivity.currentPage < loveActivity.pageSize){
                loveActivity.footerText.setEnabled(true);
                loveActivity.footerText.setText("点击加载更多");
            }else{
                loveActivity.footerText.setEnabled(false);
                loveActivity.footerText.setText("已经加载完了");
            }
            loveActivity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
