/*
 * Fills the points item detail screen from a server reply. onArrayResult takes the first object of
 * the array and writes its fields into the activity's banner, text views and detail-image list. It
 * then stores that object as shopInfo, which ShopScoreInfoExchangeClickListener later reads for
 * shop_score and shop_total. onStringResult shows a plain-text reply as a toast instead.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class ShopScoreInfoDataCallback implements ArrayResultCallback {
    final ShopScoreInfoActivity activity;

    ShopScoreInfoDataCallback(ShopScoreInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResult(String responseString) {
        // The reply text is shown to the user verbatim as a short toast.
        Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrayResult(JSONArray array) {
        DebugLog.logWithTag("ShopScoreInfoActivity", "detail" + array.toString());
        try {
            // Each element of the array becomes a Map, but only the first one is used.
            List<Map> list = JsonUtils.toList(array);
            // An empty array leaves the screen as is and shopInfo unset. Every key read below
            // must be present, or toString throws NullPointerException.
            if (list.size() > 0) {
                Map map = list.get(0);
                activity.loadBanner(map.get("picture_image").toString());
                activity.nameText.setText(map.get("shop_name").toString());
                activity.priceText.setText("¥" + map.get("shop_money").toString());
                activity.scoreText.setText("积分：" + map.get("shop_score").toString());
                activity.addressText.setText("运费：" + map.get("shop_sendFee").toString() + "元");
                activity.stockText.setText("库存：" + map.get("shop_total").toString() + "件");
                activity.moneyText.setText("¥" + map.get("shop_money").toString() + " + 积分：" + map.get("shop_score").toString());
                // Detail images are appended to whatever sortItems already holds.
                activity.sortItems.addAll(JsonUtils.parseStringList(map.get("detail_image").toString()));
                activity.sortAdapter.notifyDataSetChanged();
                // shopInfo is assigned only here, after every field read above has succeeded.
                activity.shopInfo = map;
            }
        } catch (JSONException e) {
            // A JSONException is only printed. Views set before it stay set, and shopInfo is not
            // assigned.
            e.printStackTrace();
        }
    }
}
