/*
 * Runs after the refresh delay. It sets loading so the data callback clears the old orders and
 * stops the spinner, resets page to 0, and then calls loadOrders for page 1.
 */
package com.quavelia.shop.activity;

class ShopScoreOrderRefreshRunnable implements Runnable {
    final ShopScoreOrderRefreshListener refreshListener;

    ShopScoreOrderRefreshRunnable(ShopScoreOrderRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.loading = true;
        refreshListener.activity.page = 0;
        refreshListener.activity.loadOrders(refreshListener.activity.page + 1, 8);
    }
}
