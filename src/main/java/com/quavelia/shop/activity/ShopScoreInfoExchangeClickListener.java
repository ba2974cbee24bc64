/*
 * Validates a points exchange for the item on the detail screen and then starts it. A click
 * requires a checked category, then that quantity times shop_score fits the user's stored
 * user_score, then that the quantity does not exceed shop_total. The first failing check shows a
 * toast. When all pass, it packs a copy of shopInfo, plus remark, quantity and the chosen category
 * name, into an ItemListHolder and opens OrderScorePayActivity with it.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.prefs.UserInfoPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShopScoreInfoExchangeClickListener implements View.OnClickListener {
    final ShopScoreInfoActivity activity;
    final TextView view;
    final EditText text;

    ShopScoreInfoExchangeClickListener(ShopScoreInfoActivity activity, TextView view, EditText text) {
        this.activity = activity;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // -1 means no category row is checked. The checked index is later used to look up
        // sortNames.
        if (activity.popupGrid.getCheckedItemPosition() == -1) {
            Toast.makeText(activity, "请选择分类", Toast.LENGTH_SHORT).show();
            return;
        }
        // Points check: a quantity of 3 at shop_score 50 needs 150.0, so a user_score of 120
        // fails. shop_score is parsed as a double and the other two values as integers; any value
        // that is not numeric throws NumberFormatException.
        if(Integer.parseInt(view.getText().toString())*Double.parseDouble(activity.shopInfo.get("shop_score").toString())>Integer.parseInt(UserInfoPrefs.getUserField(activity,"user_score"))){
            Toast.makeText(activity,"您的积分不足",Toast.LENGTH_SHORT).show();
        }else if (Integer.parseInt(view.getText().toString()) > Integer.parseInt(activity.shopInfo.get("shop_total").toString())) {
            Toast.makeText(activity, "库存不足", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(activity, OrderScorePayActivity.class);
            ItemListHolder holder = new ItemListHolder();
            List<Map> list = new ArrayList<Map>();
            Map<String, Object> item = new HashMap<String, Object>();
            // Copies shopInfo into a new map so the added remark, number and sort1 keys don't
            // change the activity's own map.
            item.putAll(activity.shopInfo);
            item.put("remark", text.getText().toString());
            item.put("number", view.getText().toString());
            // The checked grid position indexes sortNames directly, so the grid's rows must line
            // up with that list.
            item.put("sort1", activity.sortNames.get(activity.popupGrid.getCheckedItemPosition()));
            list.add(item);
            holder.setItems(list);
            // The single-item list travels in the intent under the key list, wrapped in
            // ItemListHolder.
            intent.putExtra("list", holder);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
        }
    }
}
