/*
 * Handles the main screen's action button. Logged-out users get a prompt and are sent to
 * LoginActivity. Logged-in users trigger a "refresh" broadcast when currentTab is 2; on any other
 * tab they get a SharePopupWindow anchored to the clicked view.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.LoginChecker;

class MainActionListener implements View.OnClickListener{
    final MainActivity mainActivity;
    MainActionListener(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onClick(View v) {
        if(LoginChecker.isLoggedIn(mainActivity)){
            if(mainActivity.currentTab == 2){
                // The broadcast carries only the action string, so it reaches any receiver that
                // filters on "refresh".
                mainActivity.sendBroadcast(new Intent("refresh"));
            }else{
                SharePopupWindow popup = new SharePopupWindow(mainActivity);
                popup.showAt(v);
            }
        }else{
            Toast.makeText(mainActivity, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            mainActivity.startActivity(intent);
            mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        }
    }
}
