/*
 * Resets the paging state of the listener's fragment, then reloads orders starting again from the
 * first page.
 */
package com.quavelia.shop.fragment;

class UnpaidRefreshRunnable implements Runnable {
	final UnpaidRefreshListener listener;

    UnpaidRefreshRunnable(UnpaidRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.loaded = true;
        listener.fragment.currentPage = 0;
        // currentPage was just set to 0, so this always requests page 1.
        listener.fragment.loadOrders(listener.fragment.currentPage + 1, 8);
    }
}
