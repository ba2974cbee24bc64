/*
 * Lists the user's saved addresses and lets each one be made default or deleted, each through a
 * POST to the shop servlet. The list is fetched again in every onResume, so returning from the add
 * or edit screens shows fresh data; AddressListCallback receives the JSON response. The adapter
 * gets this activity as both its item-click and its delete callback. A tap on a row therefore ends
 * in setDefaultAddress and a delete ends in deleteAddress, each keyed by the row's position in
 * addresses.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.AddressAdapter;
import com.quavelia.shop.adapter.ItemClickCallback;
import com.quavelia.shop.adapter.ItemDeleteCallback;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressManagerActivity extends BaseActivity implements ItemClickCallback, ItemDeleteCallback {

    private Toolbar toolbar;
    private ListView listView;
    /**
     * The adapter holds this same list instance, so changes must be made to it in place rather
     * than by assigning a new list.
     */
    List addresses;
    AddressAdapter adapter;
    private Button addButton;

    private ApiService requester;
    LoadingDialog progressDialog;
    /**
     * Read from the "choose" intent extra in onCreate; it is false when the extra is absent.
     */
    boolean chooseMode = false;

    private void setDefaultAddress(int position) {
        HashMap parameters = new HashMap();
        parameters.put("action", "#defaultAddress");
        // position indexes addresses, so it must point at a row that is still in the list when the
        // request is built.
        parameters.put("id", ((Map)addresses.get(position)).get("address_id").toString());
        parameters.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new SetDefaultCallback(this));
    }

    private void deleteAddress(int position) {
        HashMap parameters = new HashMap();
        parameters.put("action", "#deleteAddress");
        parameters.put("id", ((Map)addresses.get(position)).get("address_id").toString());
        if (progressDialog == null) progressDialog = new LoadingDialog(this);
        progressDialog.show();
        requester.requestString(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new DeleteAddressCallback(this, position));
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.addressListView);
        addresses = new ArrayList();
        adapter = new AddressAdapter(this, addresses, this, this);
        listView.setAdapter(adapter);
        addButton = (Button) findViewById(R.id.add_address);

        addButton.setOnClickListener(new AddAddressClickListener(this));
        listView.setOnItemClickListener(new AddressSelectListener(this));
        requester = new ApiService();
    }

    final void loadAddresses() {
        HashMap parameters = new HashMap();
        parameters.put("action", "#selectAddress");
        parameters.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        // Only the first page of ten addresses is requested; this class never asks for a later
        // page.
        parameters.put("current", "1");
        parameters.put("size", "10");
        // No loading dialog is shown for the list fetch, unlike the default and delete requests.
        requester.requestJsonObject(Request.Method.POST,
                "http://203.0.113.10/cooperation/shop/servlet.jspx",
                parameters, new AddressListCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("地址管理");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AddressManagerBackListener(this));
    }

    @Override
    public void onItemClick(int position) {
        setDefaultAddress(position);
    }

    @Override
    public void onItemDelete(int position) {
        deleteAddress(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_manager_activity);
        chooseMode = getIntent().getBooleanExtra("choose", false);
        initToolbar();
        initViews();
    }

    @Override
    protected void onResume() {
        loadAddresses();
        super.onResume();
    }
}
