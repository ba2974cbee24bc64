/*
 * Lists the user's guarantee records eight at a time, with pull-to-refresh and a footer below the
 * list. It extends AppCompatActivity directly rather than BaseActivity. initViews configures the
 * SwipeRefreshLayout, the list, the footer and the ApiService, then requests the first page.
 * ServiceRecordRequestCallback receives this activity together with the JSON reply. loadRecords
 * and the fields records, page, pageCount, loading, refreshLayout and the footer views are
 * package-visible for the listener and callback objects that receive the activity.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.GuaranteeAdapter;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.prefs.UserInfoPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceRecordActivity extends AppCompatActivity
{
  private ListView recordList;
  TextView footerText;
  LinearLayout footerLayout;
  List records;
  GuaranteeAdapter recordAdapter;
  boolean loading;
  SwipeRefreshLayout refreshLayout;
  int page;
  int pageCount;
  private ApiService requestClient;
  private Toolbar toolbar;
  
  /**
   * The page number is 1-based and the user id is read from prefs on every call. The loading flag
   * is not read or set in this class.
   */
  void loadRecords(int current, int size)
  {
    HashMap params = new HashMap();
    params.put("action", "#selectGuarantee");
    params.put("current", "" + current);
    params.put("size", "" + size);
    params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
    requestClient.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ServiceRecordRequestCallback(this));
  }
  
  private void initViews()
  {
    this.refreshLayout = ((SwipeRefreshLayout)findViewById(R.id.refresh_layout));
    // The refresh spinner cycles through these four colours.
    this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light);
    // 0 is SwipeRefreshLayout.LARGE, so the spinner uses its large size.
    this.refreshLayout.setSize(0);
    // The spinner scales while it is pulled and comes to rest 200 px from the top.
    this.refreshLayout.setProgressViewEndTarget(true, 200);
    this.refreshLayout.setOnRefreshListener(new ServiceRecordRefreshListener(this));
    this.recordList = ((ListView)findViewById(R.id.service_record_list));
    this.records = new ArrayList();
    this.recordAdapter = new GuaranteeAdapter(this, this.records);
    View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer, null);
    this.footerText = ((TextView)footerView.findViewById(R.id.footer_text));
    this.footerLayout = ((LinearLayout)footerView.findViewById(R.id.footer_layout));
    this.footerText.setOnClickListener(new ServiceRecordRetryClickListener(this));
    // The footer is added before setAdapter, which older ListView versions require.
    this.recordList.addFooterView(footerView);
    // The footer starts disabled and blank until other code changes it.
    this.footerText.setEnabled(false);
    this.footerText.setText("");
    this.recordList.setAdapter(this.recordAdapter);
    this.requestClient = new ApiService();
    this.page = 0;
    loadRecords(1 + this.page, 8);
  }
  
  /**
   * Hides the footer text, shows the loading layout and requests page + 1. For example, with page
   * at 1 it sends current "2".
   */
  final void showFooterState()
  {
    this.footerText.setVisibility(View.GONE);
    this.footerLayout.setVisibility(View.VISIBLE);
    loadRecords(1 + this.page, 8);
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.close);
    this.toolbar.setTitle("服务记录");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.account_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new ServiceRecordCloseClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_record);
    initToolbar();
    initViews();
  }
}
