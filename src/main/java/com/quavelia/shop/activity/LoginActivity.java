/*
 * Shows a login form prefilled with the phone and password that LoginPrefs has stored, and posts
 * the phone with an Md5 hash of the password to the shop servlet. While the request runs, a
 * LoadingDialog is shown, and the reply goes to LoginCallback. Separate listener classes take this
 * activity and call back into it, which is why login(), the two input layouts and loadingDialog
 * are package-visible. onCreate must set the layout before initToolbar and initViews look up their
 * views.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.Md5;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    private Toolbar toolbar;

    /**
     * Package-visible so the listener and callback classes can read the entered phone and
     * password.
     */
    TextInputLayout phoneLayout;
    TextInputLayout passwordLayout;
    private TextView registerText;
    private TextView forgetPasswordText;
    private Button loginButton;
    private ApiService client;
    LoadingDialog loadingDialog;

    private void initViews() {
        phoneLayout = (TextInputLayout) findViewById(R.id.phone_layout);
        passwordLayout = (TextInputLayout) findViewById(R.id.password_layout);
        // Prefills both fields from the saved login info, so a returning user can log in with one
        // tap.
        Map<String, String> loginInfo = LoginPrefs.getLoginInfo(this);
        phoneLayout.getEditText().setText(loginInfo.get("phone"));
        passwordLayout.getEditText().setText(loginInfo.get("password"));
        loginButton = (Button) findViewById(R.id.login_button);
        // The submit listener gets this activity and is the only shown route into login().
        loginButton.setOnClickListener(new LoginSubmitListener(this));
        registerText = (TextView) findViewById(R.id.register_text);
        registerText.setOnClickListener(new LoginRegisterListener(this));
        forgetPasswordText = (TextView) findViewById(R.id.forget_password_text);
        forgetPasswordText.setOnClickListener(new LoginForgotListener(this));
        // The client is created here, and login() depends on it, so login() can only work after
        // initViews has run.
        client = new ApiService();
    }

    /**
     * 登录
     */
    final void login() {
        // The request body is a plain string map: an action name, the phone as typed, and the
        // hashed password.
        Map<String, String> params = new HashMap<>();
        params.put("action", "#login");
        params.put("phone", phoneLayout.getEditText().getText().toString());
        Md5 md5 = new Md5();
        // Only the hash goes into params; the raw password text is never put in the request.
        String loginPass = md5.hash(passwordLayout.getEditText().getText().toString());
        params.put("password", loginPass);
        // The dialog is built on the first attempt and the same instance is reused on later
        // attempts.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        client.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new LoginCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_img);
        toolbar.setTitle("登录");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        // Back navigation is delegated to LoginBackListener, which gets this activity.
        toolbar.setNavigationOnClickListener(new LoginBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and initViews, because both look up views with
        // findViewById.
        setContentView(R.layout.activity_login);
        initToolbar();
        initViews();
    }
}
