/*
 * Shows the signed-in user's avatar, name and available score above a list of score records that
 * are fetched eight at a time. initViews builds the list, its footer and the ApiService, then asks
 * for the first page. ScoreLoadCallback receives this activity together with the JSON reply, and
 * records, page, pageCount and the footer views are package-visible for the objects that receive
 * the activity. User info is read from UserInfoPrefs, and onResume reads it again each time.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ScoreRecordAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreActivity extends BaseActivity
{
  private ImageView avatarImage;
  
  private TextView userNameView;
  private TextView scoreView;
  private ListView recordList;
  TextView footerText;
  LinearLayout footerLayout;
  List records;
  ScoreRecordAdapter recordAdapter;
  int page;
  int pageCount;
  private ApiService requestClient;
  private Toolbar toolbar;
  
  /**
   * The page number is 1-based: with page at 0 the request sends current "1" and size "8". The
   * user id is read from prefs on every call.
   */
  private void loadRecords(int current, int size)
  {
    HashMap params = new HashMap();
    params.put("action", "#selectRecord");
    params.put("current", "" + current);
    params.put("size", "" + size);
    params.put("Id", UserInfoPrefs.getUserField(this, "user_id"));
    requestClient.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ScoreLoadCallback(this));
  }
  
  private void initViews()
  {
    this.avatarImage = ((ImageView)findViewById(R.id.avatar_image));
    this.userNameView = ((TextView)findViewById(R.id.user_name_view));
    this.scoreView = ((TextView)findViewById(R.id.score_view));
    this.recordList = ((ListView)findViewById(R.id.record_list));
    this.recordList.setFocusable(false);
    this.records = new ArrayList();
    this.recordAdapter = new ScoreRecordAdapter(this, this.records);
    View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer, null);
    this.footerText = ((TextView)footerView.findViewById(R.id.footer_text));
    this.footerLayout = ((LinearLayout)footerView.findViewById(R.id.footer_layout));
    this.footerText.setOnClickListener(new ScoreMoreClickListener(this));
    // The footer is added before setAdapter, which older ListView versions require.
    this.recordList.addFooterView(footerView);
    // The footer starts disabled and blank. Nothing in this class enables it again.
    this.footerText.setEnabled(false);
    this.footerText.setText("");
    this.recordList.setAdapter(this.recordAdapter);
    this.requestClient = new ApiService();
    this.page = 0;
    loadRecords(1 + this.page, 8);
  }
  
  private void refreshUserInfo()
  {
    Map userInfo = UserInfoPrefs.getUserInfo(this);
    // The map must hold an "image" string, because a missing key fails at equals. An empty path
    // shows the bundled store drawable. Any other path is appended to the server host.
    if (((String)userInfo.get("image")).equals("")) {
      this.avatarImage.setImageResource(R.drawable.store);
    } else {
      ImageLoader.getInstance().displayImage("http://203.0.113.10" + userInfo.get("image"), this.avatarImage, MyApplication.displayOptions);
    }
    this.userNameView.setText((CharSequence)userInfo.get("user_name"));
    this.scoreView.setText("可用积分:" + userInfo.get("user_score"));
  }
  
  /**
   * Hides the footer text, shows the loading layout and requests the page after page. For example,
   * with page at 2 it requests current 3.
   */
  final void resetFooter()
  {
    this.footerText.setVisibility(View.GONE);
    this.footerLayout.setVisibility(View.VISIBLE);
    loadRecords(1 + this.page, 8);
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.close);
    this.toolbar.setTitle("我的积分");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.account_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new ScoreBackClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_score);
    initToolbar();
    initViews();
  }
  
  @Override
  protected void onResume()
  {
    // User info is re-read on every resume, so the header shows the values currently stored in
    // prefs.
    refreshUserInfo();
    super.onResume();
  }
}
