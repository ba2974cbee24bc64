/*
 * Fills the news detail view from the server's array reply; a string result only shows a toast.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

class NewsInfoDetailCallback implements ArrayResultCallback{
    final NewsInfoActivity newsInfoActivity;
    NewsInfoDetailCallback(NewsInfoActivity activity){
        this.newsInfoActivity = activity;
    }
    @Override
    public void onStringResult(String result) {
        Toast.makeText(newsInfoActivity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray result) {
        DebugLog.logWithTag("NewsInfoActivity", result.toString());
        try {
            List<Map<String, Object>> list = JsonUtils.toList(result);
            // The content layout is hidden and the emptyStub ViewStub inflated in its place, and
            // that view is handed to fillDetail().
            newsInfoActivity.contentLayout.setVisibility(View.GONE);
            // A ViewStub inflates only once, so this callback relies on a single detail reply per
            // activity.
            View view = newsInfoActivity.emptyStub.inflate();
            // An empty array still swaps in the inflated view, but leaves it without data.
            if(list.size() > 0){
                newsInfoActivity.fillDetail(view, list.get(0));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
