/*
 * Opens the housing service screen for a logged-in user; a logged-out user gets a login prompt
 * toast and the login screen.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.LoginActivity;
import com.quavelia.shop.activity.ServiceHousingActivity;
import com.quavelia.shop.base.LoginChecker;

class HousingClickListener implements View.OnClickListener {
    final ServiceFragment outer;

    HousingClickListener(ServiceFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        if(LoginChecker.isLoggedIn(outer.getActivity())) {
            Intent intent = new Intent(outer.getActivity(), ServiceHousingActivity.class);
            outer.startActivity(intent);
            // Must follow startActivity directly for the slide animation to apply to this
            // transition.
            outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        }
        else {
            // Both branches use the same slide animation; only the target screen and the prompt
            // toast differ.
            Toast.makeText(outer.getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(outer.getActivity(), LoginActivity.class);
            outer.startActivity(intent);
            outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        }
    }
}
