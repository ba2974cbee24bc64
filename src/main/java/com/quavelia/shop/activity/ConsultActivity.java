/*
 * Shows the consult and service screen: a toolbar whose back icon goes to ConsultFinishListener,
 * and a call button handled by ConsultCallClickListener.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;

public class ConsultActivity extends BaseActivity {

    private Toolbar toolbar;
    private Button callButton;

    private void initViews() {
        callButton = (Button) findViewById(R.id.call_customer);
        // The button's whole action lives in ConsultCallClickListener, which is given this
        // activity.
        callButton.setOnClickListener(new ConsultCallClickListener(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("咨询与服务");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ConsultFinishListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consult_activity);
        initToolbar();
        initViews();
    }
}
