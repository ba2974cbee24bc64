package com.quavelia.shop.activity;

import android.view.View;

class AdviceBackListener implements android.view.View.OnClickListener {
    final AdviceActivity activity;

    AdviceBackListener(AdviceActivity pAdviceActivity) {
        activity = pAdviceActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Must follow finish() so the transition applies to this exit.
        activity.overridePendingTransition(0x7f04000f, 0x7f040010);
    }
}
