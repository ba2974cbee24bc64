/*
 * Opens the system dialer for ConsultActivity through ACTION_DIAL, which only shows the dialer and
 * places no call until the user presses call.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ConsultCallClickListener implements View.OnClickListener {
    final ConsultActivity activity;

    ConsultCallClickListener(ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No service number is known: the dialer opens for the user to enter it.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }
}
