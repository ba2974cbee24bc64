/*
 * A service-request form of name, phone, mail and eight remark fields, sent as one POST with
 * action "#insertService". remark3, remark4 and remark8 are typed EditTexts. remark1, remark2,
 * remark5, remark6 and remark7 are TextViews with click listeners or dialog openers that receive
 * this activity, which is why those views and isEmptyView are package-visible. The submit view's
 * listener also receives this activity. submitService gathers every field when it is called, shows
 * a lazily created LoadingDialog and passes the string reply to HousingRequestCallback with this
 * activity.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;

public class ServiceHousingActivity extends BaseActivity
{
  TextView remark1View;
  
  TextView remark2View;
  EditText nameInput;
  EditText phoneInput;
  EditText mailInput;
  private EditText remark3Input;
  private EditText remark4Input;
  TextView remark5View;
  TextView remark6View;
  TextView remark7View;
  private EditText remark8Input;
  ListView listView;
  private TextView submitView;
  LoadingDialog loadingDialog;
  private ApiService requestClient;
  private Toolbar toolbar;
  
  // true when the view's text is empty
  boolean isEmptyView(View view)
  {
    // Starts as true, so a view that is neither kind of widget is always reported as empty.
    boolean bool = true;
    if ((view instanceof TextView))
    {
      // The text is compared to "" without trimming, so a single space " " counts as filled and
      // returns false.
      if (!((TextView)view).getText().toString().equals("")) {
        bool = false;
      }
    }
    else if ((view instanceof android.widget.EditText)) {
      if (!((EditText)view).getText().toString().equals("")) {
        bool = false;
      }
    }
    return bool;
  }
  
  private void initViews()
  {
    this.nameInput = ((EditText)findViewById(R.id.name_input));
    this.phoneInput = ((EditText)findViewById(R.id.phone_input));
    this.mailInput = ((EditText)findViewById(R.id.mail_input));
    this.remark3Input = ((EditText)findViewById(R.id.remark3));
    this.remark4Input = ((EditText)findViewById(R.id.remark4));
    this.remark8Input = ((EditText)findViewById(R.id.remark8));
    this.remark1View = ((TextView)findViewById(R.id.remark1));
    this.remark1View.setOnClickListener(new HousingMaterialClickListener(this));
    this.remark2View = ((TextView)findViewById(R.id.remark2));
    this.remark2View.setOnClickListener(new HousingColorClickListener(this));
    this.remark5View = ((TextView)findViewById(R.id.remark5));
    this.remark5View.setOnClickListener(new HousingItemDialogOpener(this));
    this.remark6View = ((TextView)findViewById(R.id.remark6));
    this.remark6View.setOnClickListener(new HousingTypeDialogOpener(this));
    this.remark7View = ((TextView)findViewById(R.id.remark7));
    this.remark7View.setOnClickListener(new HousingMultiChoiceDialogOpener(this));
    this.submitView = ((TextView)findViewById(R.id.submit_view));
    this.submitView.setOnClickListener(new HousingSubmitClickListener(this));
    this.requestClient = new ApiService();
  }
  
  /**
   * Does no validation of its own, so any empty field is posted as an empty string.
   */
  final void submitService()
  {
    // Every key is always put, so the server receives all eleven fields plus the action on every
    // submit.
    HashMap params = new HashMap();
    params.put("action", "#insertService");
    params.put("name", this.nameInput.getText().toString());
    params.put("phone", this.phoneInput.getText().toString());
    params.put("mail", this.mailInput.getText().toString());
    params.put("remark1", this.remark1View.getText().toString());
    params.put("remark2", this.remark2View.getText().toString());
    params.put("remark3", this.remark3Input.getText().toString());
    params.put("remark4", this.remark4Input.getText().toString());
    params.put("remark5", this.remark5View.getText().toString());
    params.put("remark6", this.remark6View.getText().toString());
    params.put("remark7", this.remark7View.getText().toString());
    params.put("remark8", this.remark8Input.getText().toString());
    // The dialog is created on the first submit and reused on later ones.
    if (this.loadingDialog == null) {
      this.loadingDialog = new LoadingDialog(this);
    }
    this.loadingDialog.show();
    // requestClient comes from initViews, so this must not run before onCreate has finished.
    this.requestClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new HousingRequestCallback(this));
  }
  
  private void initToolbar()
  {
    this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
    this.toolbar.setNavigationIcon(R.drawable.close);
    this.toolbar.setTitle("设计服务");
    this.toolbar.setTitleTextColor(getResources().getColor(R.color.account_color));
    setSupportActionBar(this.toolbar);
    this.toolbar.setNavigationOnClickListener(new HousingCloseClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_inquiry_about);
    initToolbar();
    // initViews follows initToolbar, and it attaches every field listener and creates
    // requestClient.
    initViews();
  }
}
