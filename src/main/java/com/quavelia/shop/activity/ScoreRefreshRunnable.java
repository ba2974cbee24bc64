/*
 * Reloads the score list from page 1, eight per page; loading true tells ScoreListCallback to
 * clear the old items and stop the spinner.
 */
package com.quavelia.shop.activity;

class ScoreRefreshRunnable implements Runnable {

    final ScoreRefreshListener refreshListener;

    ScoreRefreshRunnable(ScoreRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void run() {
        refreshListener.activity.loading = true;
        refreshListener.activity.page = 0;
        refreshListener.activity.loadShops(refreshListener.activity.page + 1, 8);
    }
}
