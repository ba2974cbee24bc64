/*
 * Raises the quantity in the given text view by one per click, with no stock check. Text that is
 * not an integer throws NumberFormatException.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.TextView;

class ShopShoppingIncreaseClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;
    final TextView view;

    ShopShoppingIncreaseClickListener(ShopShoppingInfoActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setText(
                "" + (Integer.parseInt(view.getText().toString()) + 1));
    }
}
