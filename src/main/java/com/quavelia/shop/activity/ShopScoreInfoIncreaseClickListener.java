package com.quavelia.shop.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

class ShopScoreInfoIncreaseClickListener implements View.OnClickListener {
    final ShopScoreInfoActivity activity;
    final TextView view;

    ShopScoreInfoIncreaseClickListener(ShopScoreInfoActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Caps quantity at shop_total: with a total of 3 the count goes 1 to 2 to 3, then only the
        // out-of-stock toast shows. Needs shopInfo loaded and both values parsable as integers.
        if (Integer.parseInt(view.getText().toString()) < Integer.parseInt(activity.shopInfo.get("shop_total").toString())) {
            view.setText("" + (Integer.parseInt(view.getText().toString()) + 1));
        } else {
            Toast.makeText(activity, "库存不足", Toast.LENGTH_SHORT).show();
        }
    }
}
