/*
 * Registers an account from a phone number, a code, a password and an optional invite value, using
 * two POST requests. initViews gives the send-code view, the agree checkbox and the register
 * button listener objects that each receive this activity. sendCode and register each show a
 * shared, lazily created LoadingDialog and pass the string reply to a callback that also receives
 * this activity. onCreate runs initToolbar and then initViews, and initViews must run before
 * either request because it creates requestClient. onDestroy cancels the countdown timer that
 * initViews builds.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.Md5;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity
{
  TextInputLayout phoneLayout;
  
  TextInputLayout codeLayout;
  
  TextInputLayout passwordLayout;
  
  private TextInputLayout inviteLayout;
  
  private LinearLayout agreeLayout;
  private CheckBox agreeCheckBox;
  Button registerButton;
  TextView sendCodeView;
  CountDownTimer codeTimer;
  LoadingDialog loadingDialog;
  private ApiService requestClient;
  private Toolbar toolbar;
  
  /**
   * Posts the phone number with action "code" to the common servlet. The dialog is left showing,
   * because this method never dismisses it.
   */
  void sendCode(String phone)
  {
    HashMap params = new HashMap();
    params.put("action", "code");
    params.put("phone", phone);
    params.put("project", "PROJECT_ID_PLACEHOLDER");
    params.put("version", "1");
    // The dialog is created on first use and reused by both sendCode and register, so the activity
    // holds only one instance.
    if (this.loadingDialog == null) {
      this.loadingDialog = new LoadingDialog(this);
    }
    this.loadingDialog.show();
    this.requestClient.requestString(Request.Method.POST, "http://203.0.113.10/projects/common/common_servlet.jspx", params, new SendCodeCallback(this));
  }
  
  private void initViews()
  {
    this.phoneLayout = ((TextInputLayout)findViewById(R.id.phone_layout));
    this.passwordLayout = ((TextInputLayout)findViewById(R.id.password_layout));
    this.codeLayout = ((TextInputLayout)findViewById(R.id.code_layout));
    this.inviteLayout = ((TextInputLayout)findViewById(R.id.invite_layout));
    this.sendCodeView = ((TextView)findViewById(R.id.send__code_view));
    this.agreeLayout = ((LinearLayout)findViewById(R.id.checkbox_layout));
    this.agreeCheckBox = ((CheckBox)findViewById(R.id.agree_checkbox));
    // The box is checked before the listener is attached, so this initial state never reaches
    // RegisterCheckedListener.
    agreeCheckBox.setChecked(true);
    agreeCheckBox.setOnCheckedChangeListener(new RegisterCheckedListener(this));
    this.registerButton = ((Button)findViewById(R.id.register_button));
    this.registerButton.setOnClickListener(new RegisterSubmitClickListener(this));
    this.sendCodeView.setOnClickListener(new RegisterCodeClickListener(this));
    // resend countdown: 120 s, ticking every second
    this.codeTimer = new RegisterCountdownTimer(this, 120000L, 1000L);
    this.requestClient = new ApiService();
  }
  
  /**
   * Reads every field when it is called and does no checks, so empty inputs are posted as empty
   * strings.
   */
  final void register()
  {
    HashMap params = new HashMap();
    params.put("action", "#register");
    params.put("phone", this.phoneLayout.getEditText().getText().toString());
    params.put("code", this.codeLayout.getEditText().getText().toString());
    // Either branch puts an "invite" key, so the request always carries one.
    if (this.inviteLayout.getEditText().getText() == null) {
      params.put("invite", "");
    } else {
      params.put("invite", this.inviteLayout.getEditText().getText().toString());
    }
    // The password is posted as the output of Md5().hash applied to the typed text, not as the
    // typed text.
    params.put("password", new Md5().hash(this.passwordLayout.getEditText().getText().toString()));
    if (this.loadingDialog == null) {
      this.loadingDialog = new LoadingDialog(this);
    }
    this.loadingDialog.show();
    this.requestClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new RegisterCallback(this));
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.back);
    this.toolbar.setTitle("注册");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.home_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new RegisterBackClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login_register);
    initToolbar();
    initViews();
  }
  
  @Override
  protected void onDestroy()
  {
    // The timer is cancelled before super.onDestroy so that a running countdown stops with the
    // activity. It is never null here because onCreate ran initViews.
    this.codeTimer.cancel();
    super.onDestroy();
  }
}
