/*
 * Reloads the product list from page 1, eight per page; loading true tells ShopListCallback to
 * clear the old products and stop the spinner.
 */
package com.quavelia.shop.activity;

class ShopRefreshRunnable implements Runnable {

    final ShopRefreshListener refreshListener;

    ShopRefreshRunnable(ShopRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.loading = true;
        refreshListener.activity.page = 0;
        refreshListener.activity.loadProducts(refreshListener.activity.page + 1, 8);
    }
}
