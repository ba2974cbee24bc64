/*
 * Opens the score detail screen for a tapped row, passing that row's shop_id as the "id" extra and
 * playing the forward animation pair.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;

class ScoreItemClickListener implements AdapterView.OnItemClickListener {

    final ShopScoreActivity activity;

    ScoreItemClickListener(ShopScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(activity, ShopScoreInfoActivity.class);
        // position indexes activity.items directly, so the list must show items in that order; the
        // value is sent as a string, and a missing shop_id key would throw on toString.
        intent.putExtra("id", ((java.util.Map) activity.items.get(position)).get("shop_id").toString());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
