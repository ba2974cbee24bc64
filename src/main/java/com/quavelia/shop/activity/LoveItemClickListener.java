/*
 * Opens the product detail screen for a tapped favourite.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;

class LoveItemClickListener implements AdapterView.OnItemClickListener{
    final LoveActivity loveActivity;
    LoveItemClickListener(LoveActivity activity){
        this.loveActivity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(loveActivity, ShopShoppingInfoActivity.class);
        // position is used directly as an index into dataList, and the row's products_id is passed
        // as the "id" extra that ShopShoppingInfoActivity receives.
        intent.putExtra("id", ((java.util.Map) loveActivity.dataList.get(position)).get("products_id").toString());
        loveActivity.startActivity(intent);
        loveActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
