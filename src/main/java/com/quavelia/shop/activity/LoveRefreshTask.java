/*
 * Resets paging and reloads page 1 of the favourites, 8 per request. Setting hasMore tells
 * LoveDataCallback to replace the rows rather than append.
 */
package com.quavelia.shop.activity;

class LoveRefreshTask implements Runnable{
    final LoveRefreshListener refreshListener;
    LoveRefreshTask(LoveRefreshListener listener){
        this.refreshListener = listener;
    }
    @Override
    public void run() {
        refreshListener.loveActivity.hasMore = true;
        refreshListener.loveActivity.currentPage = 0;
        refreshListener.loveActivity.loadFavourites(refreshListener.loveActivity.currentPage + 1, 8);
    }
}
