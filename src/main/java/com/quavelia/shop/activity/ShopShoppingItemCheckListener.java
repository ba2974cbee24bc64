/*
 * Marks the tapped position as checked in the activity's colorGridView, whichever adapter view
 * raised the tap, by calling setItemChecked with true.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class ShopShoppingItemCheckListener implements AdapterView.OnItemClickListener {
    final ShopShoppingInfoActivity activity;

    ShopShoppingItemCheckListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.colorGridView.setItemChecked(position, true);
    }
}
