/*
 * Edits an existing address passed in through the intent and posts the changes as an
 * "#updateAddress" action. onCreate unwraps the "map" extra into addressMap before initViews,
 * which fills every field from it. The area field opens the city chooser through
 * AddressCityClickListener, and the chosen area arrives in onActivityResult under request code 2.
 * Saving goes through AddressSaveClickListener to submitUpdate, whose response is handled by
 * AddressEditCallback.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MapHolder;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class AddressEditActivity extends BaseActivity {

    private Toolbar toolbar;
    EditText nameEdit;
    EditText phoneEdit;
    EditText zipEdit;
    EditText addressEdit;
    TextView areaText;
    private Button submitButton;
    /**
     * Holds the row's values under keys such as "address_id" and "address_default". It is set once
     * in onCreate and read both when filling the form and when saving.
     */
    private Map addressMap;

    private ApiService requester;
    LoadingDialog progressDialog;

    private void initViews() {
        nameEdit = (EditText) findViewById(R.id.edit_consignee_name);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        zipEdit = (EditText) findViewById(R.id.edit_zip_code);
        addressEdit = (EditText) findViewById(R.id.edit_detail_address);
        areaText = (TextView) findViewById(R.id.edit_code_area);
        areaText.setOnClickListener(new AddressCityClickListener(this));
        submitButton = (Button) findViewById(R.id.edit_submit);

        // Each key must be present with a non-null value, since toString is called on every one; a
        // missing key makes onCreate fail with a NullPointerException.
        nameEdit.setText(addressMap.get("address_name").toString());
        phoneEdit.setText(addressMap.get("address_phone").toString());
        zipEdit.setText(addressMap.get("address_zip").toString());
        areaText.setText(addressMap.get("address_area").toString());
        addressEdit.setText(addressMap.get("address_address").toString());

        submitButton.setOnClickListener(new AddressSaveClickListener(this));
        requester = new ApiService();
    }

    final void submitUpdate() {
        HashMap parameters = new HashMap();
        parameters.put("action", "#updateAddress");
        // The id and the default flag come from the original row rather than from the form, so the
        // request carries the row's current default flag unchanged.
        parameters.put("id", addressMap.get("address_id").toString());
        parameters.put("name", nameEdit.getText().toString());
        parameters.put("phone", phoneEdit.getText().toString());
        parameters.put("zip", zipEdit.getText().toString());
        parameters.put("area", areaText.getText().toString());
        parameters.put("address", addressEdit.getText().toString());
        parameters.put("default", addressMap.get("address_default").toString());
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new AddressEditCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("修改地址");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AddressEditBackClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    // Same contract as the add screen: the chosen area arrives as a string under
                    // "result".
                    String selectedArea = data.getStringExtra("result");
                    areaText.setText(selectedArea);
                }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_edit_activity);
        // The extra is read before initToolbar and initViews because initViews uses addressMap
        // straight away.
        addressMap = ((MapHolder)getIntent().getSerializableExtra("map")).getValues();
        initToolbar();
        initViews();
    }
}
