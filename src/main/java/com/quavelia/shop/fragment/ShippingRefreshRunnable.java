/*
 * Marks the fragment as refreshing, resets currentPage to 0 and asks for page 1, so
 * ShippingLoadCallback replaces the list with that page.
 */
package com.quavelia.shop.fragment;

class ShippingRefreshRunnable implements Runnable {
	final ShippingRefreshListener listener;

    ShippingRefreshRunnable(ShippingRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshing = true;
        listener.fragment.currentPage = 0;
        listener.fragment.loadOrders(listener.fragment.currentPage + 1, 8);
    }
}
