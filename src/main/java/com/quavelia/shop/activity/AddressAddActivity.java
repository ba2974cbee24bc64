/*
 * Collects a new delivery address and posts it to the shop servlet as an "#insertAddress" action.
 * The phone and name can be filled from a contact picked in the system contacts app (request code
 * 1), and the area from CityActivity (request code 2). Both results come back through
 * onActivityResult. Pressing submit checks the required fields in a fixed order and only then
 * calls submitAddress, which shows the loading dialog and hands the response to
 * AddressAddCallback.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class AddressAddActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText zipEdit;
    private TextView areaText;
    private TextView pickContactView;
    private EditText addressEdit;
    private Button submitButton;

    private ApiService requester;
    /**
     * Package-private and created on the first submit, so later submits reuse one dialog; classes
     * in this package, such as the callback, can reach it.
     */
    LoadingDialog progressDialog;

    /**
     * Reads the contact the cursor points at and returns a map with "number" and "username", or an
     * empty map when the contact has no phone number. Every phone row of the contact is visited
     * and each one overwrites both keys, so for a contact with two numbers only the last row's
     * number and name are kept.
     */
    private Map readContact(Cursor cursor) {
        int hasPhone = cursor.getInt(cursor
                .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

        Map contactMap = new HashMap();
        if (hasPhone > 0) {
            int _id = cursor.getColumnIndex(ContactsContract.Contacts._ID);
            String id = cursor.getString(_id);  // 获得id并且在后面的语句中使用
            // Phone rows are held apart from contact rows, so a second query matches them by the
            // contact's id.
            Cursor phone = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null,
                    null);
            if (phone.moveToFirst()) {
                while (!phone.isAfterLast()) {
                    int phoneFieldColumnIndex = phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    int nameFieldColumnIndex = phone
                            .getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                    phone.getInt(phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                    String phoneNum = phone.getString(phoneFieldColumnIndex);
                    String name = phone.getString(nameFieldColumnIndex);
                    contactMap.put("number", phoneNum);
                    contactMap.put("username", name);
                    phone.moveToNext();
                }
                // Only this per-contact phone cursor is closed here; the caller's cursor is left
                // as it is.
                if (!phone.isClosed()) phone.close();
            }
        }
        return contactMap;
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("添加地址");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AddressBackListener(this));
    }

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.consignee_name);
        phoneEdit = (EditText) findViewById(R.id.phone);
        zipEdit = (EditText) findViewById(R.id.zip_code);
        addressEdit = (EditText) findViewById(R.id.detail_address);
        areaText = (TextView) findViewById(R.id.code_area);
        areaText.setOnClickListener(this);
        pickContactView = (TextView) findViewById(R.id.pick_contact);
        pickContactView.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
        requester = new ApiService();
    }

    private void submitAddress() {
        HashMap parameters = new HashMap();
        parameters.put("action", "#insertAddress");
        parameters.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        parameters.put("name", nameEdit.getText().toString());
        parameters.put("phone", phoneEdit.getText().toString());
        // Zip is the one optional field: onClick never checks it, so an empty string is sent when
        // it is blank.
        parameters.put("zip", zipEdit.getText() == null ? "" : zipEdit.getText().toString());
        parameters.put("area", areaText.getText().toString());
        parameters.put("address", addressEdit.getText().toString());
        // New addresses are always sent as not default; AddressManagerActivity uses a separate
        // "#defaultAddress" action for that.
        parameters.put("default", "0");
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new AddressAddCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The picked contact's URI comes back in the result intent; the cursor is
                    // moved to its first row before readContact reads columns from it.
                    Cursor cursor = managedQuery(data.getData(), null, null, null, null);
                    cursor.moveToFirst();
                    Map contactMap = readContact(cursor);
                    // a contact without a phone number yields no "number" entry
                    if (contactMap.get("number") != null) {
                        // Dashes and spaces are stripped, so "010-1234 5678" becomes
                        // "01012345678".
                        phoneEdit.setText(((String) contactMap.get("number")).replace("-", "").replace(" ", ""));
                    }
                    nameEdit.setText(((String) contactMap.get("username")));
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // CityActivity returns the chosen area as one string under "result", which is
                    // shown as-is and later sent as the "area" parameter.
                    String selectedArea = data.getStringExtra("result");
                    areaText.setText(selectedArea);
                }
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The request codes here must match onActivityResult: 1 for the contact picker, 2 for the
        // city chooser.
        switch (v.getId()) {
            case R.id.pick_contact:
                Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactIntent, 1);
                overridePendingTransition(R.anim.dialog_scale_in, R.anim.dialog_scale_out);
                break;
            case R.id.code_area:
                Intent cityIntent = new Intent(this, CityActivity.class);
                startActivityForResult(cityIntent, 2);
                overridePendingTransition(R.anim.dialog_scale_in, R.anim.dialog_scale_out);
                break;
            case R.id.submit:
                // Checks run in the order name, phone, area, detailed address. Only the first
                // empty field is reported, and the request is sent only when all four are
                // non-empty. Area is set only by the chooser, so a missing area is reported with a
                // toast rather than setError.
                if (nameEdit.getText() == null || nameEdit.getText().toString().equals("")) {
                    nameEdit.setError("联系人不能为空");
                } else if (phoneEdit.getText() == null || phoneEdit.getText().toString().equals("")) {
                    phoneEdit.setError("联系电话不能为空");
                } else if (areaText.getText() == null || areaText.getText().toString().equals("")) {
                    Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
                } else if (addressEdit.getText() == null || addressEdit.getText().toString().equals("")) {
                    addressEdit.setError("详细地址不能为空");
                } else {
                    submitAddress();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_add_activity);
        initToolbar();
        initViews();
    }
}
