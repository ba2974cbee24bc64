/*
 * Restarts paging from the first page; setting loading marks the next response as a refresh, so
 * the request callback clears old records before adding new ones.
 */
package com.quavelia.shop.activity;

class ServiceRecordRefreshRunnable implements Runnable {

    final ServiceRecordRefreshListener opener;

    ServiceRecordRefreshRunnable(ServiceRecordRefreshListener opener) {
        this.opener = opener;
    }

    @Override
    public void run() {
        opener.activity.loading = true;
        opener.activity.page = 0;
        opener.activity.loadRecords(opener.activity.page + 1, 8);
    }
}
