/*
 * Receives one page of comments for NewsInfoActivity and merges it into commentItems behind
 * commentAdapter. The clearExisting flag, fixed per request, decides whether the page replaces the
 * list or is appended. Both outcomes swap the footer back from its progress layout to the text,
 * which stays clickable only while current is below pageCount.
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

class NewsInfoListCallback implements ObjectResultCallback{
    /**
     * NewsInfoCommentCallback passes true for its reload after a post, so stale rows are dropped
     * before page 1 is added.
     */
    final boolean clearExisting;
    final NewsInfoActivity newsInfoActivity;
    NewsInfoListCallback(NewsInfoActivity activity, boolean clearExisting){
        this.newsInfoActivity = activity;
        this.clearExisting = clearExisting;
    }
    @Override
    public void onStringResult(String result) {
        // An error reply leaves the existing comments untouched and only restores the footer text.
        newsInfoActivity.loadMoreText.setVisibility(View.VISIBLE);
        newsInfoActivity.loadMoreLayout.setVisibility(View.GONE);
        Toast.makeText(newsInfoActivity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject result) {
        DebugLog.logWithTag("NewsInfoActivity", result.toString());
        try {
            List<Map<String, Object>> pageList = JsonUtils.getList("list", result);
            Map<String, Object> pageData = JsonUtils.toMap(result);
            // The page values are kept on the activity so the next load can request currentPage +
            // 1, as NewsInfoCommentCallback does after resetting to 0.
            newsInfoActivity.currentPage = Integer.parseInt(pageData.get("current").toString());
            newsInfoActivity.pageSize = Integer.parseInt(pageData.get("pageCount").toString());

            if(clearExisting){
                newsInfoActivity.commentItems.clear();
            }

            newsInfoActivity.commentItems.addAll(pageList);
            newsInfoActivity.loadMoreText.setVisibility(View.VISIBLE);
            newsInfoActivity.loadMoreLayout.setVisibility(View.GONE);
            // Example: current 2 with pageCount 4 keeps the footer clickable; current 4 of 4
            // disables it and shows the finished text.
            if(newsInfoActivity.currentPage < newsInfoActivity.pageSize){
                newsInfoActivity.loadMoreText.setEnabled(true);
                newsInfoActivity.loadMoreText.setText("点击加载更多");
            }else{
                newsInfoActivity.loadMoreText.setEnabled(false);
                newsInfoActivity.loadMoreText.setText("已经加载完了");
            }

            newsInfoActivity.commentAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
