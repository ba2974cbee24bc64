package com.quavelia.shop.activity;

import android.view.View;

/**
 * Toggles MainActivity's sliding menu open or closed on each click, whatever its current state.
 */
class MainTabRefreshListener implements View.OnClickListener{
    final MainActivity mainActivity;
    MainTabRefreshListener(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onClick(View v) {
        mainActivity.slidingMenu.toggle();
    }
}
