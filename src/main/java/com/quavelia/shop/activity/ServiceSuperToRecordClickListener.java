/*
 * Opens the service record list from the service screen with the forward animation, keeping this
 * screen on the back stack because it is not finished.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class ServiceSuperToRecordClickListener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperToRecordClickListener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, ServiceRecordActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }
}
