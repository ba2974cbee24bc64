package com.quavelia.shop.fragment;

class Order0RefreshRunnable implements Runnable {
	final Order0RefreshListener listener;

    Order0RefreshRunnable(Order0RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.loaded = true;
        listener.fragment.currentPage = 0;
        listener.fragment.loadOrders(listener.fragment.currentPage + 1, 8);
    }
}
