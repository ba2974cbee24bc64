/*
 * Reacts to a tap in a grid on the product detail screen. It logs the colour grid's checked
 * position and shows quantityEditText only when the last index of sizeList is tapped.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.util.DebugLog;

class ShopShoppingClassifyItemClickListener implements AdapterView.OnItemClickListener {
    final ShopShoppingInfoActivity activity;

    ShopShoppingClassifyItemClickListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DebugLog.logWithTag("", "classify1:" + activity.colorGridView.getCheckedItemPosition());
        // With 4 entries in sizeList, position 3 shows quantityEditText. Any other position hides
        // it if it is visible.
        if (position == activity.sizeList.size() - 1) {
            activity.quantityEditText.setVisibility(View.VISIBLE);
        } else {
            if (activity.quantityEditText.getVisibility() == View.VISIBLE) {
                activity.quantityEditText.setVisibility(View.GONE);
            }
        }
    }
}
