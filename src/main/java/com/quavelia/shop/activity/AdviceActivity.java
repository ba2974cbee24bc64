/*
 * Sends user feedback text and a contact phone to the shop servlet as an "#insertSuggestion"
 * action. AdviceSubmitListener on the submit button is the entry point. submitAdvice shows a
 * shared loading dialog before posting, and AdviceCallback handles the reply.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;

public class AdviceActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * Package-private, unlike phoneEdit, so classes in the same package, such as the submit
     * listener, can read it.
     */
    EditText contentEdit;
    private EditText phoneEdit;
    private Button submitButton;

    private ApiService requester;
    LoadingDialog progressDialog;

    private void initViews() {
        contentEdit = (EditText) findViewById(R.id.feedback_content);
        phoneEdit = (EditText) findViewById(R.id.feedback_contact);
        submitButton = (Button) findViewById(R.id.submit_feedback);
        submitButton.setOnClickListener(new AdviceSubmitListener(this));
        requester = new ApiService();
    }

    final void submitAdvice() {
        HashMap parameters = new HashMap();
        parameters.put("action", "#insertSuggestion");
        // The type is always "0" and no user id is sent, so the suggestion carries only the phone
        // and content typed here.
        parameters.put("type", "0");
        parameters.put("phone", phoneEdit.getText().toString());
        parameters.put("content", contentEdit.getText().toString());
        // Created on the first submit and reused after that.
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new AdviceCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("意见反馈");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AdviceBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advice_activity);
        initToolbar();
        initViews();
    }
}
