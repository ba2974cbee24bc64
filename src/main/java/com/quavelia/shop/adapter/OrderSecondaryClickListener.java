/*
 * Reports a tap on an order row's secondary button through the adapter's current
 * OrderActionListener, if one is set. It passes the bound row position and the order status read
 * at click time.
 */
package com.quavelia.shop.adapter;

import android.view.View;

import java.util.Map;

class OrderSecondaryClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;
    final Map order;

    OrderSecondaryClickListener(OrderAdapter adapter, int position, Map order){
        this.adapter = adapter;
        this.position = position;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        if(adapter.actionListener!=null){
            adapter.actionListener.onSecondaryAction(position, Integer.parseInt(order.get("order_status").toString()));
        }
    }
}
