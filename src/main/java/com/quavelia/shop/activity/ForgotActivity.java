/*
 * Resets a forgotten password in two requests. requestCode asks the common servlet to send a
 * verification code to a phone, and submitReset posts the phone, code and new password to the shop
 * servlet. The send-code view and the submit button forward to ForgotNextListener and
 * ForgotSubmitListener, and the responses go to ForgotCodeCallback and ForgotRegisterCallback. A
 * ForgotCountDownTimer is built once in initViews and cancelled in onDestroy.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.Md5;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;

public class ForgotActivity extends BaseActivity {

    private Toolbar toolbar;
    TextInputLayout phoneLayout;
    TextInputLayout passwordLayout;
    TextInputLayout codeLayout;
    TextView sendCodeView;
    private Button submitButton;
    /**
     * Package-private, like the input layouts and sendCodeView, so the listener and callback
     * classes in this package can reach it.
     */
    CountDownTimer countDownTimer;

    private ApiService requester;
    LoadingDialog progressDialog;

    void requestCode(String phone) {
        HashMap parameters = new HashMap();
        // This request goes to the common servlet with a plain "code" action plus fixed project
        // and version values, unlike the shop actions, which start with "#".
        parameters.put("action", "code");
        parameters.put("phone", phone);
        parameters.put("project", "quavelia");
        parameters.put("version", "1");
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/projects/common/common_servlet.jspx",
                parameters, new ForgotCodeCallback(this));
    }

    private void initViews() {
        phoneLayout = (TextInputLayout) findViewById(R.id.phone_layout);
        passwordLayout = (TextInputLayout) findViewById(R.id.password_layout);
        codeLayout = (TextInputLayout) findViewById(R.id.code_layout);
        sendCodeView = (TextView) findViewById(R.id.send_check_code);
        sendCodeView.setOnClickListener(new ForgotNextListener(this));
        submitButton = (Button) findViewById(R.id.next);
        submitButton.setOnClickListener(new ForgotSubmitListener(this));
        requester = new ApiService();
        // Built with 120000L and 1000L; it is not started here.
        countDownTimer = new ForgotCountDownTimer(this, 120000L, 1000L);
    }

    final void submitReset() {
        HashMap parameters = new HashMap();
        parameters.put("action", "#forgotPassword");
        // The text is read through getEditText of each TextInputLayout, so each layout must wrap
        // an EditText.
        parameters.put("phone", phoneLayout.getEditText().getText().toString());
        parameters.put("code", codeLayout.getEditText().getText().toString());
        // The password is run through Md5.hash before it goes into the parameters, so the typed
        // text itself is not sent.
        parameters.put("password", new Md5().hash(passwordLayout.getEditText().getText().toString()));
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new ForgotRegisterCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("忘记密码");
        toolbar.setTitleTextColor(getResources().getColor(R.color.orange));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ForgotBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_activity);
        initToolbar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any pending ticks from reaching the destroyed activity. This relies on
        // initViews having run, because countDownTimer is created there.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
