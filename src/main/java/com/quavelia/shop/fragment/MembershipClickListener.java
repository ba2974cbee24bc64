/*
 * Gates the member service screen. Logged-out users are sent to login, and logged-in users can
 * open it only if their stored level is above zero.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.LoginActivity;
import com.quavelia.shop.activity.ServiceSuperActivity;
import com.quavelia.shop.base.LoginChecker;
import com.quavelia.shop.prefs.UserInfoPrefs;

class MembershipClickListener implements View.OnClickListener {
    final ServiceFragment outer;

    MembershipClickListener(ServiceFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        if(LoginChecker.isLoggedIn(outer.getActivity())) {
            // user_level is stored as text in the user prefs and parsed as a base-10 integer: "2"
            // gives 2 and opens the screen, while "0" gives 0 and shows the not-a-member toast.
            int i = Integer.parseInt(UserInfoPrefs.getUserField(outer.getActivity(), "user_level"));
            if(i>0) {
                Intent intent = new Intent(outer.getActivity(), ServiceSuperActivity.class);
                outer.startActivity(intent);
                outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
            }
            else {
                Toast.makeText(outer.getActivity(), "您还没有成为会员，购买商品即可成为会员", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // Same login redirect as the other service entries.
            Toast.makeText(outer.getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(outer.getActivity(), LoginActivity.class);
            outer.startActivity(intent);
            outer.getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
        }

    }
}
