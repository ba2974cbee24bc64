/*
 * Finishes the service screen and then applies the back animations, which must follow finish to
 * replace the default exit transition.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class ServiceSuperCloseClickListener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperCloseClickListener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
