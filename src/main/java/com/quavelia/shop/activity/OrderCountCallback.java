/*
 * Sets the order tab badges from per-status counts in the server reply.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

class OrderCountCallback implements ArrayResultCallback{
    final OrderActivity orderActivity;
    OrderCountCallback(OrderActivity activity){
        this.orderActivity = activity;
    }
    @Override
    public void onStringResult(String result) {
        Toast.makeText(orderActivity, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray result) {
        DebugLog.logWithTag("OrderActivity", result.toString());
        // Every badge in titles is reset to 0 first, so a status missing from the reply shows no
        // stale count.
        for(int i=0;i<orderActivity.titles.size();i++){
            orderActivity.setBadgeValue(i, 0);
        }
        try {
            List<Map<String, Object>> list = JsonUtils.toList(result);
            for(int i=0;i<list.size();i++){
                Map<String, Object> data = list.get(i);
                // A row's order_status string picks the badge of the same index, and cnt becomes
                // its value; for example, order_status "2" with cnt "5" sets badge 2 to 5. Other
                // statuses and badge 0 stay at 0.
                if(data.get("order_status").toString().equals("1")){
                    orderActivity.setBadgeValue(1, Integer.parseInt(data.get("cnt").toString()));
                }else if(data.get("order_status").toString().equals("2")){
                    orderActivity.setBadgeValue(2, Integer.parseInt(data.get("cnt").toString()));
                }else if(data.get("order_status").toString().equals("3")){
                    orderActivity.setBadgeValue(3, Integer.parseInt(data.get("cnt").toString()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
