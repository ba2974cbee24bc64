/*
 * Runs a delayed reload for ReceivedRefreshListener's fragment: it flags a refresh and requests
 * page 1, so the old rows are replaced.
 */
package com.quavelia.shop.fragment;

class ReloadTask implements Runnable {
    final ReceivedRefreshListener outer;

    ReloadTask(ReceivedRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.fragment.refreshing = true;
        outer.fragment.currentPage = 0;
        outer.fragment.loadOrders(outer.fragment.currentPage+1, 8);
    }
}
