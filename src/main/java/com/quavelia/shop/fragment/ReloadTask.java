package com.quavelia.shop.fragment;

class ReloadTask implements Runnable {
    final ReceivedRefreshListener outer;

    ReloadTask(ReceivedRefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.refreshing = true;
        outer.outer.currentPage = 0;
        outer.outer.loadOrders(outer.outer.currentPage+1, 8);
    }
}
