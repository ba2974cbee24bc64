/*
 * Caches one order row's child views, including the nested goods ListView, so OrderAdapter can
 * rebind recycled rows.
 */
package com.quavelia.shop.adapter;

import android.widget.ListView;
import android.widget.TextView;

class OrderViewHolder {
    TextView statusText;
    ListView goodsList;
    TextView totalText;
    TextView primaryButton;
    TextView secondaryButton;
    final OrderAdapter owner;

    OrderViewHolder(OrderAdapter owner){
        this.owner = owner;
    }
}
