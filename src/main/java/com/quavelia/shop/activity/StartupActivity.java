/*
 * Entry screen with two paths, chosen by WelcomePrefs.getWelcomeFlag. When the flag is true, a
 * splash layout is shown and StartupAutoLoginTask runs 2 seconds later. Otherwise a four-page
 * guide is shown with a dot indicator, and the confirm button on its last page goes to
 * StartupEnterClickListener. login posts the phone and the hashed password from a map and leaves
 * the reply to LoginCheckCallback.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.BannerPagerAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.WelcomePrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.Md5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StartupActivity extends BaseActivity {

    private ViewPager guidePager;
    private LinearLayout indicatorLayout;
    /**
     * One dot per guide page; the index of each dot matches its page position.
     */
    ImageView[] indicatorDots;
    /**
     * Package-visible and not assigned in this class, so it must be set before login runs.
     */
    ApiService serverClient;

    /**
     * Expects loginInfo to hold "phone" and "password". The password is hashed with Md5 before
     * sending, so only the hash leaves the device.
     */
    void login(Map loginInfo) {

        Map params = new HashMap();
        params.put("action", "#login");
        params.put("phone", loginInfo.get("phone"));
        params.put("password", new Md5().hash((String) loginInfo.get("password")));

        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new LoginCheckCallback(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean firstLaunch = WelcomePrefs.getWelcomeFlag(StartupActivity.this, "1");
        // A true flag skips the guide entirely and goes straight to the splash and automatic
        // login.
        if (firstLaunch) {

            setContentView(R.layout.activity_startup);
            // new Handler() binds to this thread's looper, so the task runs on the UI thread after
            // 2000 ms.
            new Handler().postDelayed(new StartupAutoLoginTask(this), 2000);

        } else {

            setContentView(R.layout.activity_guide);
            guidePager = (ViewPager) findViewById(R.id.guide_pager);
            LayoutInflater inflater = LayoutInflater.from(this);
            View guideView1 = inflater.inflate(R.layout.cell_guide1, null);
            View guideView2 = inflater.inflate(R.layout.cell_guide2, null);
            View guideView3 = inflater.inflate(R.layout.cell_guide3, null);
            View guideView4 = inflater.inflate(R.layout.cell_guide4, null);

            final ArrayList<View> guideViewList = new ArrayList<View>();
            guideViewList.add(guideView1);
            guideViewList.add(guideView2);
            guideViewList.add(guideView3);
            guideViewList.add(guideView4);

            TextView confirmButton = (TextView) guideView4
                    .findViewById(R.id.btn_confirm);
            // Only the fourth page has a confirm button, so the guide can be left only after
            // swiping to the end.
            confirmButton.setOnClickListener(new StartupEnterClickListener(this));

            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(guideViewList);
            indicatorLayout = (LinearLayout) findViewById(R.id.layout_dots);
            indicatorDots = new ImageView[guideViewList.size()];
            for (int i = 0; i < guideViewList.size(); i++) {
                ImageView iv = new ImageView(this);
                // The dot size is 20 by 20 raw pixels rather than dp, so the dots look smaller on
                // denser screens.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        20,
                        20);

                iv.setLayoutParams(lp);
                indicatorDots[i] = iv;
                // Page 0 is shown first, so its dot starts highlighted and the rest start dimmed.
                if (i == 0) {
                    indicatorDots[i]
                            .setBackgroundResource(R.drawable.ic_lens_primary_24dp);
                } else {
                    indicatorDots[i]
                            .setBackgroundResource(R.drawable.ic_lens_secondary_24dp);
                }
                indicatorLayout.addView(indicatorDots[i]);
            }

            guidePager.setAdapter(pagerAdapter);
            guidePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Repaints every dot on each page change, so exactly one dot, the selected
                    // one, is highlighted; the scroll callbacks do nothing.
                    for (int i = 0; i < indicatorDots.length; i++) {
                        if (i == position) {
                            indicatorDots[i]
                                    .setBackgroundResource(R.drawable.ic_lens_primary_24dp);
                        } else {
                            indicatorDots[i]
                                    .setBackgroundResource(R.drawable.ic_lens_secondary_24dp);
                        }
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }


}
