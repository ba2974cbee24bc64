/*
 * Opens the order detail screen for a tapped order row, passing that order's map in a MapHolder
 * under the "info" extra.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.OrderInfoActivity;
import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListFragment outer;

    OrderListItemClickListener(OrderListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(outer.getActivity(), OrderInfoActivity.class);
        MapHolder holder  = new MapHolder();
        // No header view is added, so position indexes orders directly; the footer is not
        // selectable and never reaches this listener.
        holder.setValues((Map) outer.orders.get(position));
        intent.putExtra("info", holder);
        outer.startActivity(intent);
        outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
}
