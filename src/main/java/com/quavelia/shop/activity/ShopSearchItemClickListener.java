/*
 * Opens the product detail screen for a tapped search result and passes that product's products_id
 * as the string extra id.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;

import java.util.Map;

class ShopSearchItemClickListener implements AdapterView.OnItemClickListener {
    final ShopSearchActivity activity;

    ShopSearchItemClickListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ShopShoppingInfoActivity.class);
        // The tapped position indexes products directly, so it must match that list's order.
        intent.putExtra("id", ((Map) activity.products.get(position)).get("products_id").toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.in_right, R.anim.out_left);
    }
}
