/*
 * Routes taps on the sliding menu's list to screens by position. Positions 0 to 3 need a login:
 * logged-in users go to Order, UserInfo, Score or Love activities, and others get a prompt and go
 * to LoginActivity. Position 4 opens settings without a login check. Every handled position closes
 * the sliding menu after starting the activity; any other position does nothing, and the menu
 * stays open.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.LoginChecker;

class MainTabClickListener implements AdapterView.OnItemClickListener{
    final MainActivity mainActivity;
    MainTabClickListener(MainActivity activity){
        this.mainActivity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0://订单
                // The login check runs on every tap, so a logout that happened elsewhere takes
                // effect on the next tap.
                if(LoginChecker.isLoggedIn(mainActivity)){
                    Intent intent = new Intent(mainActivity, OrderActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }else{
                    Toast.makeText(mainActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }
                // The menu is closed after startActivity, whether the user went to the target or
                // to login, so it is already shut when they return to MainActivity.
                mainActivity.slidingMenu.closeMenu();
                break;
            case 1://个人信息
                // Same guard as position 0. A user who logs in from here ends up on MainActivity,
                // not the profile screen, because LoginTagCallback always opens MainActivity.
                if(LoginChecker.isLoggedIn(mainActivity)){
                    Intent intent = new Intent(mainActivity, UserInfoActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }else{
                    Toast.makeText(mainActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }
                mainActivity.slidingMenu.closeMenu();
                break;
            case 2://积分
                // Position 2 follows the same login-or-redirect pattern and opens ScoreActivity.
                if(LoginChecker.isLoggedIn(mainActivity)){
                    Intent intent = new Intent(mainActivity, ScoreActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }else{
                    Toast.makeText(mainActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }
                mainActivity.slidingMenu.closeMenu();
                break;
            case 3://我喜欢
                // Position 3 opens LoveActivity, the favourites list fed by LoveDataCallback.
                if(LoginChecker.isLoggedIn(mainActivity)){
                    Intent intent = new Intent(mainActivity, LoveActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }else{
                    Toast.makeText(mainActivity, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                    mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                }
                mainActivity.slidingMenu.closeMenu();
                break;

            case 4://设置
                // Settings is the only entry with no login guard, so it is reachable while logged
                // out.
                Intent intent = new Intent(mainActivity, SettingActivity.class);
                mainActivity.startActivity(intent);
                mainActivity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
                mainActivity.slidingMenu.closeMenu();
                break;

        }
    }
}
