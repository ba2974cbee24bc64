/*
 * Reloads the cart when its broadcast arrives, setting loading first so CartCallback dismisses the
 * loading dialog when the reply comes.
 */
package com.quavelia.shop.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CartRefreshReceiver extends BroadcastReceiver {
    final CartFragment cart;

    CartRefreshReceiver(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		cart.loading = true;
		cart.loadCart();
	}
}
