package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
  private RelativeLayout secondLayout;
  private RelativeLayout thirdLayout;
  String orderKey = "";
  private ImageView avatarImage;
  private TextView userNameView;
  private ApiService requestClient;
  LoadingDialog loadingDialog;
  private Toolbar toolbar;
  
  final void insertGuarantee(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, AlertDialog paramAlertDialog)
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("action", "#insertGuarantee");
    localHashMap.put("type", "" + paramInt);
    localHashMap.put("productsType", paramString1);
    localHashMap.put("productsName", paramString2);
    localHashMap.put("orderKey", paramString3);
    localHashMap.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
    localHashMap.put("date", paramString4);
    localHashMap.put("remark", paramString5);
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    loadingDialog.show();
    requestClient.requestString(1, "http://203.0.113.10/cooperation/shop/servlet.jspx", localHashMap, new ServiceSuperSubmitCallback(this, paramInt, paramAlertDialog));
  }
  
  private void loadUserInfo()
  {
    Map localMap = UserInfoPrefs.getUserInfo(this);
    if (((String)localMap.get("image")).toString().equals("")) {
      avatarImage.setImageResource(R.drawable.store);
    } else {
      ImageLoader.getInstance().displayImage("http://203.0.113.10" + (String)localMap.get("image"), avatarImage, MyApplication.displayOptions);
    }
    userNameView.setText((CharSequence)localMap.get("user_name"));
  }
  
  private void initViews()
  {
    this.avatarImage = ((ImageView)findViewById(R.id.super_avatar_image));
    this.userNameView = ((TextView)findViewById(R.id.super_user_name_view));
    this.insuranceLayout = ((RelativeLayout)findViewById(R.id.insurance_layout));
    this.secondLayout = ((RelativeLayout)findViewById(2131362041));
    this.insuranceLayout.setOnClickListener(new ServiceSuperFourItemDialogOpener(this));
    this.secondLayout.setOnClickListener(new ServiceSuperThreeItemDialogOpener(this));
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
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_service_super);
    this.orderKey = getIntent().getStringExtra("orderKey");
    initToolbar();
    initViews();
  }
  
  @Override
  protected void onResume()
  {
    loadUserInfo();
    super.onResume();
  }
}
