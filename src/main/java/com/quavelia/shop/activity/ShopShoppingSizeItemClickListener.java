/*
 * Handles a tap in a size list. It checks that position in the activity's sizeGridView and shows
 * the custom-size input only for the last entry of sizeList.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

class ShopShoppingSizeItemClickListener implements AdapterView.OnItemClickListener {
    final ShopShoppingInfoActivity activity;
    final EditText customInput;

    ShopShoppingSizeItemClickListener(ShopShoppingInfoActivity activity, EditText customInput) {
        this.activity = activity;
        this.customInput = customInput;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.sizeGridView.setItemChecked(position, true);
        // With 5 entries in sizeList, position 4 shows customInput. Any other position hides it if
        // it is visible.
        if (position == activity.sizeList.size() - 1) {
            customInput.setVisibility(View.VISIBLE);
        } else {
            if (customInput.getVisibility() == View.VISIBLE) {
                customInput.setVisibility(View.GONE);
            }
        }
    }
}
