package com.quavelia.shop.activity;

import android.view.View;

class CityBackListener implements android.view.View.OnClickListener {
    final CityActivity activity;

    CityBackListener(CityActivity pCityActivity) {
        activity = pCityActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called after finish() so the custom animation applies to this exit.
        activity.overridePendingTransition(0x7f04000f, 0x7f040010);
    }
}
