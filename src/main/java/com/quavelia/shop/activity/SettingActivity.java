/*
 * The settings screen shows the cache size and the version, confirms cache clearing and logout,
 * and attaches listener objects to the other rows. Each listener receives this activity. Slow work
 * runs on plain threads: SettingCacheSizeThread, SettingClearCacheThread and a thread running
 * FetchVersionRunnable. The first two are given Handler objects that are also built with this
 * activity. onCreate sets the static instance before building the views, and onResume recomputes
 * the cache size every time the screen returns.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

public class SettingActivity extends BaseActivity
{
  /**
   * Set in onCreate to the most recently created instance. Nothing in this class resets it.
   */
  public static SettingActivity instance;
  private RelativeLayout aboutLayout;
  private RelativeLayout accountLayout;
  private RelativeLayout addressLayout;
  private RelativeLayout clearCacheLayout;
  private RelativeLayout feedbackLayout;
  private RelativeLayout logoutLayout;
  /**
   * Built as a field initializer, so it exists before initViews starts the version thread.
   */
  Handler handler = new VersionHandler(this);
  TextView cacheSizeView;
  TextView versionView;
  private Toolbar toolbar;
  
  /**
   * Each call builds a new handler bound to the given dialog and starts a new thread. Calls are
   * not serialized here.
   */
  void clearCache(LoadingDialog dialog)
  {
    SettingClearDoneHandler handler = new SettingClearDoneHandler(this, dialog);
    new SettingClearCacheThread(this, handler).start();
  }
  
  private void initViews()
  {
    this.addressLayout = ((RelativeLayout)findViewById(R.id.address_layout));
    this.addressLayout.setOnClickListener(new SettingPasswordClickListener(this));
    this.accountLayout = ((RelativeLayout)findViewById(R.id.account_layout));
    this.accountLayout.setOnClickListener(new SettingActionListener(this));
    this.cacheSizeView = ((TextView)findViewById(R.id.cache_size_view));
    this.aboutLayout = ((RelativeLayout)findViewById(R.id.about_layout));
    aboutLayout.setOnClickListener(new AdviceClickListener(this));
    this.clearCacheLayout = ((RelativeLayout)findViewById(R.id.clear_cache_layout));
    clearCacheLayout.setOnClickListener(new AboutClickListener(this));
    this.logoutLayout = ((RelativeLayout)findViewById(R.id.logout_layout));
    logoutLayout.setOnClickListener(new SettingOptionListener(this));
    this.feedbackLayout = ((RelativeLayout)findViewById(R.id.feedback_layout));
    this.versionView = ((TextView)findViewById(R.id.version_view));
    feedbackLayout.setOnClickListener(new CheckUpdateClickListener(this));
    // The version fetch runs once per onCreate, off the calling thread.
    new Thread(new FetchVersionRunnable(this)).start();
  }
  
  /**
   * OK goes to ClearCacheListener and Cancel to SettingDismissDialogListener, and both receive
   * this activity.
   */
  final void showClearCacheDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    builder.setMessage("确认清空缓存吗？");
    builder.setTitle("提示");
    builder.setPositiveButton("OK", new ClearCacheListener(this));
    builder.setNegativeButton("Cancel", new SettingDismissDialogListener(this));
    builder.create().show();
  }
  
  /**
   * Starts a fresh thread on every call. Because onResume calls this, the size is measured again
   * each time the screen returns.
   */
  final void refreshCacheSize()
  {
    SettingCacheSizeHandler handler = new SettingCacheSizeHandler(this);
    new SettingCacheSizeThread(this, handler).start();
  }
  
  /**
   * Confirms before logout: "确定" goes to SettingAccountClickListener and "取消" to
   * DismissClickListener.
   */
  final void showLogoutDialog()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
    builder.setMessage("确认退出么？");
    builder.setTitle("提示");
    builder.setPositiveButton("确定", new SettingAccountClickListener(this));
    builder.setNegativeButton("取消", new DismissClickListener(this));
    builder.create().show();
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.close);
    this.toolbar.setTitle("设置");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.account_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    // Assigned before the views are built, so instance points at this activity as soon as onCreate
    // starts building them.
    instance = this;
    initToolbar();
    initViews();
  }
  
  @Override
  protected void onResume()
  {
    refreshCacheSize();
    super.onResume();
  }
}
