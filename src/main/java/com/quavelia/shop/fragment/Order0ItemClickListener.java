package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.activity.OrderInfoActivity;
import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class Order0ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final OrderFragment fragment;

    Order0ItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        Intent intent = new Intent(fragment.getActivity(), OrderInfoActivity.class);
        MapHolder mapHolder = new MapHolder();
        mapHolder.setValues((Map)fragment.orders.get(i));
        intent.putExtra("info", mapHolder);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(0x7f040015, 0x7f040016);
    }
}
