/*
 * Click handler in ServiceFragment that starts ConsultActivity from the host activity, sliding the
 * new screen in from the right while the current one leaves to the left.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ConsultActivity;

class ServiceImageClickListener implements View.OnClickListener {
    final ServiceFragment outer;

    ServiceImageClickListener(ServiceFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outer.getActivity(), ConsultActivity.class);
        outer.startActivity(intent);
        // The transition is set on the host activity, since a Fragment has no
        // overridePendingTransition of its own.
        outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
    }
}
