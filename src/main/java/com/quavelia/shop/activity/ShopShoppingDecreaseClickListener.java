/*
 * Lowers the quantity in the given text view by one per click and stops at 1, so "2" becomes "1"
 * and "1" stays. The text must parse as an integer.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.TextView;

class ShopShoppingDecreaseClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;
    final TextView view;

    ShopShoppingDecreaseClickListener(ShopShoppingInfoActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (Integer.parseInt(view.getText().toString()) > 1)
            view.setText("" + (Integer.parseInt(view.getText().toString()) - 1));
    }
}
