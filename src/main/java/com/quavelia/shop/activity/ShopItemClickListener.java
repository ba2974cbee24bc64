/*
 * Opens the product detail screen for a tapped row, passing that row's products_id as the "id"
 * extra and playing the forward animation pair.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;

class ShopItemClickListener implements AdapterView.OnItemClickListener {

    final ShopMainActivity activity;

    ShopItemClickListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ShopShoppingInfoActivity.class);
        // position indexes activity.products directly, so the list must show products in that
        // order; a missing products_id key would throw on toString.
        intent.putExtra("id", ((java.util.Map) activity.products.get(position)).get("products_id").toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
