/*
 * Shows a styled list dialog of activity.sortNames; the chosen index goes to ShopSortItemListener,
 * which reloads the products for that entry.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class ShopSortClickListener implements View.OnClickListener {

    final ShopMainActivity activity;

    ShopSortClickListener(ShopMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setItems(activity.sortNames, new ShopSortItemListener(this)).show();
    }
}
