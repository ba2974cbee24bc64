/*
 * Opens OrderInfoActivity for the tapped order, passing the row's map wrapped in a MapHolder under
 * the extra "info", with the forward transition.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.OrderInfoActivity;
import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class ShippingItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final ShippingOrderFragment fragment;

    ShippingItemClickListener(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), OrderInfoActivity.class);
        MapHolder mapHolder = new MapHolder();
        mapHolder.setValues((Map)fragment.orders.get(position));
        intent.putExtra("info", mapHolder);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
