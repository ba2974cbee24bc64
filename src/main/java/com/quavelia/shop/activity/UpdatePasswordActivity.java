/*
 * Screen for changing the signed-in user's password. UpdatePasswordClickListener on the submit
 * button leads to updatePassword, which posts the user id and the MD5 hash of the new password. On
 * a "true" reply, the phone and the new plaintext password are saved through LoginPrefs, the
 * cached user info is cleared, and StartupActivity is started so the app goes through its startup
 * flow again. Any other reply or a network error shows a toast and leaves the form as it is.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.Md5;
import com.quavelia.shop.util.StringCallback;
import com.quavelia.shop.view.spotsdialog.SpotsDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView submitButton;
    /**
     * Package-visible, so listeners in the same package can reach these fields.
     */
    EditText oldPasswordEditText, newPasswordEditText, confirmPasswordEditText;
    SpotsDialog loadingDialog;
    private ApiService serverClient;

    private void initViews(){
        oldPasswordEditText = (EditText) findViewById(R.id.old_password);
        newPasswordEditText = (EditText) findViewById(R.id.new_password);
        confirmPasswordEditText = (EditText) findViewById(R.id.confirm_password);
        submitButton = (TextView) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new UpdatePasswordClickListener(this));

        serverClient = new ApiService();

    }

    /**
     * Reads only newPasswordEditText and makes no comparison with the old or confirmation fields,
     * so any such checks must happen before the call.
     */
    final void updatePassword(){
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#updatePassword");
        String userId = UserInfoPrefs.getUserField(this, "user_id");
        params.put("id", userId);
        // Only the hash is sent; the plaintext stays on the device.
        params.put("password", new Md5().hash(newPasswordEditText.getText().toString()));
        // The dialog is created on the first submit and reused, so repeated submits share one
        // instance.
        if(loadingDialog == null){
            loadingDialog = new SpotsDialog(UpdatePasswordActivity.this);
        }
        loadingDialog.show();
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("updatePassword", response);
                loadingDialog.dismiss();
                if(response.equals("true")){
                    String phone = UserInfoPrefs.getUserField(UpdatePasswordActivity.this, "user_phone");
                    // Stores the plaintext new password, not the hash, read again from the field
                    // at reply time. This lets the startup flow log in with the new credentials.
                    LoginPrefs.saveLogin(UpdatePasswordActivity.this, phone, newPasswordEditText.getText().toString());
                    // Clearing happens after the login is saved, so the next screen has the new
                    // credentials but no stale profile.
                    UserInfoPrefs.clearUserInfo(UpdatePasswordActivity.this);
                    // This activity is not finished, so it stays on the back stack beneath the
                    // startup screen.
                    Intent intent = new Intent(UpdatePasswordActivity.this, StartupActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                } else {
                    Toast.makeText(UpdatePasswordActivity.this,
                            "修改失败，请稍后重试",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                Toast.makeText(UpdatePasswordActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initToolbar(){
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setTitle("修改密码");
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(this.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);

        initToolbar();
        initViews();
    }
}
