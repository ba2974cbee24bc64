/*
 * Shows the about screen: a toolbar whose back icon is wired to AboutFinishListener, and a text
 * view with the app's version name. onCreate sets the layout before initToolbar and the version
 * lookup, because both find views in that layout.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.AppVersionUtil;

public class AboutActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView versionText;

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("关于我们");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AboutFinishListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        initToolbar();
        versionText = (TextView) findViewById(R.id.versionName);
        // The version name from AppVersionUtil gets a "v" prefix, so "2.0" appears as "v2.0".
        versionText.setText("v" + AppVersionUtil.getVersionName(this));
    }
}
