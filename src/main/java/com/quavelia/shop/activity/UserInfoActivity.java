/*
 * Profile editing screen. onCreate wires the views, starts loading the default address, and fills
 * the fields from the UserInfoPrefs cache. Saving runs updateUser and then, on a "true" reply,
 * loadUserInfo, which refetches the user row and writes it back to UserInfoPrefs, so the cache
 * follows the server. All three requests share one lazily created loadingDialog, shown before each
 * call and dismissed in every callback. Sex is shown as 男 or 女 and sent as 0 or 1.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.StringCallback;
import com.quavelia.shop.view.spotsdialog.SpotsDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity{
    private Toolbar toolbar;
    EditText nameEditText;
    /**
     * sexView holds the displayed label 男 or 女, which updateUser maps back to a code.
     */
    TextView sexView, addressView;
    EditText mailEditText;
    private EditText qqEditText;
    private TextView userIdView;
    private Button saveButton;
    SpotsDialog loadingDialog;

    private ApiService serverClient;

    private void initViews() {
        nameEditText = (EditText) findViewById(R.id.user_name);
        mailEditText = (EditText) findViewById(R.id.user_mail);
        qqEditText = (EditText) findViewById(R.id.user_qq);
        sexView = (TextView) findViewById(R.id.user_sex);
        userIdView = (TextView) findViewById(R.id.user_id);
        // Picks the sex from a two-item dialog. The choice is written only to the view until the
        // user saves.
        sexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String items[] = new String[]{"男", "女"};
                AlertDialog.Builder sexDialog = new AlertDialog.Builder(
                        UserInfoActivity.this, AlertDialog.THEME_HOLO_LIGHT);
                sexDialog.setTitle(R.string.title_sex);
                sexDialog.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //你选择了 items[which]
                        sexView.setText(items[which]);
                    }
                });
                sexDialog.show();
            }
        });
        // The address text comes only from loadDefaultAddress, which runs once from initViews;
        // tapping opens AddressManagerActivity.
        addressView = (TextView) findViewById(R.id.user_address);
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this, AddressManagerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new UserInfoSaveClickListener(this));

        serverClient = new ApiService();

        // Runs after serverClient is created, because it uses it; it also creates and shows
        // loadingDialog.
        loadDefaultAddress();
    }

    /**
     * Sends the edited fields for the cached user id. Any sex text other than 男 is sent as "1", so
     * an empty view also sends "1".
     */
    final void updateUser() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#updateUser");
        String userId = UserInfoPrefs.getUserField(this, "user_id");
        params.put("id", userId);
        params.put("name", nameEditText.getText().toString());
        String sex = sexView.getText().toString();
        params.put("sex", sex.equals("男") ? "0" : "1");
        params.put("mail", mailEditText.getText().toString());
        params.put("qq", qqEditText.getText().toString());
        if (loadingDialog == null) {
            loadingDialog = new SpotsDialog(UserInfoActivity.this);
        }
        loadingDialog.show();
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("updateUser", response);
                loadingDialog.dismiss();
                // On "true" the profile is refetched rather than cached from the edited fields,
                // and the success toast comes from loadUserInfo; the dialog is dismissed here and
                // shown again there.
                if (response.equals("true")) {
                    //重新获取用户信息
                    loadUserInfo();
                } else {
                    Toast.makeText(UserInfoActivity.this,
                            "上传失败，请稍后重试",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                Toast.makeText(UserInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses only the first row. An empty array throws at getJSONObject(0), which is caught below,
     * so nothing is saved and no toast appears.
     */
    final void loadUserInfo() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#selectUserById");
        String userId = UserInfoPrefs.getUserField(this, "user_id");
        params.put("id", userId);

        if (loadingDialog == null) {
            loadingDialog = new SpotsDialog(UserInfoActivity.this);
        }
        loadingDialog.show();
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                try {
                    JSONArray result = new JSONArray(response);
                    DebugLog.logWithTag("condition", "" + result.length());
                    Map<String, String> userInfo = JsonUtils.toMap(result.getJSONObject(0));

                    // Replaces the whole cached user record with the server's row, which
                    // fillUserInfo reads on the next visit.
                    UserInfoPrefs.saveUserInfo(UserInfoActivity.this, userInfo);

                    Toast.makeText(UserInfoActivity.this
                            , "上传成功", Toast.LENGTH_SHORT).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                Toast.makeText(UserInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loops over all returned rows. Each row overwrites the address text and the saved address, so
     * with several rows the last one wins, and an empty array leaves both untouched.
     */
    private void loadDefaultAddress() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#selectAddressDefault");
        String userId = UserInfoPrefs.getUserField(this, "user_id");
        params.put("userId", userId);
        if (loadingDialog == null) {
            loadingDialog = new SpotsDialog(UserInfoActivity.this);
        }
        loadingDialog.show();

        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();

                try {
                    JSONArray result = new JSONArray(response);
                    for (int i = 0; i < result.length(); i++) {

                        JSONObject addressObject = result.getJSONObject(i);//转换为JSON对象以获取每一个需要的字段
                        Map<String, String> addressInfo = JsonUtils.toMap(addressObject);
                        // Area and detail are joined without a separator, and a missing key adds
                        // the text "null" through string concatenation.
                        addressView.setText(addressInfo.get("address_area") + addressInfo.get("address_address"));
                        UserInfoPrefs.saveAddressInfo(UserInfoActivity.this, addressInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                Toast.makeText(UserInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Fills the fields from the cache. Mail and QQ stored as the string "null" show as empty, and
     * sex "0" shows 男 while any other value shows 女. The cache must contain these keys, because
     * equals is called on each value.
     */
    final void fillUserInfo() {
        Map<String, String> userInfo = UserInfoPrefs.getUserInfo(this);
        nameEditText.setText(userInfo.get("user_name"));
        mailEditText.setText(userInfo.get("user_mail").equals("null")? "":userInfo.get("user_mail"));
        qqEditText.setText(userInfo.get("user_qq").equals("null")? "":userInfo.get("user_qq"));
        sexView.setText(userInfo.get("user_sex").equals("0")? "男":"女");
        userIdView.setText(userInfo.get("user_id"));
    }

    private void initToolbar(){
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setTitle("个人资料");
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
        setContentView(R.layout.activity_user_info);

        initToolbar();
        initViews();
        // Runs after initViews because it writes into the views found there.
        fillUserInfo();

    }
}
