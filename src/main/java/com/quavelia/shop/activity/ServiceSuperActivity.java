/*
 * Shows the user's avatar and name and sends guarantee requests with action "#insertGuarantee".
 * onCreate stores the launching intent's "orderKey" extra before the views are built. Two layouts
 * open dialog objects with four and three items, and a third layout has a listener. All of these
 * receive this activity. insertGuarantee shows a lazily created LoadingDialog and passes the
 * string reply to ServiceSuperSubmitCallback, together with the type and the dialog it was given.
 * User info is reloaded on every onResume.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class ServiceSuperActivity extends BaseActivity
{
  private RelativeLayout insuranceLayout;
  private RelativeLayout protectLayout;
  private RelativeLayout thirdLayout;
  /**
   * The "" default is replaced in onCreate. If the intent lacks the extra, getStringExtra returns
   * null, and orderKey becomes null rather than "".
   */
  String orderKey = "";
  private ImageView avatarImage;
  private TextView userNameView;
  private ApiService requestClient;
  LoadingDialog loadingDialog;
  private Toolbar toolbar;
  
  /**
   * Every value is posted as a string, and type becomes its decimal text (2 becomes "2"). The
   * "orderKey" parameter comes from the orderNumber argument, not from the orderKey field. This
   * method does not dismiss the passed AlertDialog. It only forwards the dialog to the callback.
   */
  final void insertGuarantee(int type, String productsType, String productsName, String orderNumber, String date, String remark, AlertDialog dialog)
  {
    HashMap params = new HashMap();
    params.put("action", "#insertGuarantee");
    params.put("type", "" + type);
    params.put("productsType", productsType);
    params.put("productsName", productsName);
    params.put("orderKey", orderNumber);
    params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
    params.put("date", date);
    params.put("remark", remark);
    // The dialog is created on the first request and reused afterwards.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
    requestClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ServiceSuperSubmitCallback(this, type, dialog));
  }
  
  private void loadUserInfo()
  {
    Map userInfo = UserInfoPrefs.getUserInfo(this);
    // The map must hold an "image" string. An empty path shows the store drawable, and any other
    // path is appended to the server host.
    if (((String)userInfo.get("image")).equals("")) {
      avatarImage.setImageResource(R.drawable.store);
    } else {
      ImageLoader.getInstance().displayImage("http://203.0.113.10" + userInfo.get("image"), avatarImage, MyApplication.displayOptions);
    }
    userNameView.setText((CharSequence)userInfo.get("user_name"));
  }
  
  private void initViews()
  {
    this.avatarImage = ((ImageView)findViewById(R.id.super_avatar_image));
    this.userNameView = ((TextView)findViewById(R.id.super_user_name_view));
    this.insuranceLayout = ((RelativeLayout)findViewById(R.id.insurance_layout));
    this.protectLayout = ((RelativeLayout)findViewById(R.id.service_super_protect));
    this.insuranceLayout.setOnClickListener(new ServiceSuperFourItemDialogOpener(this));
    this.protectLayout.setOnClickListener(new ServiceSuperThreeItemDialogOpener(this));
    this.thirdLayout = ((RelativeLayout)findViewById(R.id.third_layout));
    this.thirdLayout.setOnClickListener(new ServiceSuperToRecordClickListener(this));
    this.requestClient = new ApiService();
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.close);
    this.toolbar.setTitle("特级服务");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.account_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new ServiceSuperCloseClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_service_super);
    this.orderKey = getIntent().getStringExtra("orderKey");
    initToolbar();
    initViews();
  }
  
  @Override
  protected void onResume()
  {
    // Name and avatar are re-read on every resume, so they show the values currently stored in
    // prefs.
    loadUserInfo();
    super.onResume();
  }
}
