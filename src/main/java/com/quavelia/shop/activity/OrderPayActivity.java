/*
 * Confirms a purchase of the cart items passed in the list extra: it shows them, sums prices and
 * fees, fetches the user's default address and submits the order. onCreate copies the items into
 * cartItems. initViews then binds the views, computes the totals and starts loadDefaultAddress,
 * whose JSON-array reply goes to OrderPayAddressCallback. onActivityResult fills the address area
 * from an address picked elsewhere. submitOrder sends whatever the receiver views hold at that
 * moment, with the cart serialized as JSON.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.CartAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.base.MapHolder;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPayActivity extends BaseActivity {

    private Toolbar toolbar;
    private ListView itemList;
    private CartAdapter cartAdapter;
    /**
     * A new ArrayList filled from the intent holder in onCreate; the adapter, the totals and
     * submitOrder all read it.
     */
    List cartItems;

    /**
     * onActivityResult shows addressLayout and hides noAddressLayout once an address is chosen;
     * each layout has its own click listener that receives this activity.
     */
    RelativeLayout addressLayout, noAddressLayout;
    TextView receiverName, receiverPhone, receiverAddress;
    private TextView productTotalText, sendFeeText, installationFeeText, totalText;
    private EditText remarkEdit;
    private TextView submitButton;

    private ApiService orderLoader;
    LoadingDialog progressDialog;
    /**
     * Set by computeTotals but not included in the submitOrder parameters.
     */
    double totalPrice = 0.0;

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("确认订单");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new OrderPayBackClickListener(this));
    }

    private void initViews() {
        itemList = (ListView) findViewById(R.id.cartList);
        itemList.setFocusable(false);

        cartAdapter = new CartAdapter(this, cartItems);
        itemList.setAdapter(cartAdapter);

        productTotalText = (TextView) findViewById(R.id.productTotalText);
        totalText = (TextView) findViewById(R.id.totalText);
        sendFeeText = (TextView) findViewById(R.id.sendFeeText);
        installationFeeText = (TextView) findViewById(R.id.installationFeeText);

        addressLayout = (RelativeLayout) findViewById(R.id.addressLayout);
        noAddressLayout = (RelativeLayout) findViewById(R.id.addNewAddressLayout);
        addressLayout.setOnClickListener(new OrderPayAddressChooseClickListener(this));
        noAddressLayout.setOnClickListener(new OrderPayAddressPickClickListener(this));

        receiverName = (TextView) findViewById(R.id.nameText);
        receiverPhone = (TextView) findViewById(R.id.phoneText);
        receiverAddress = (TextView) findViewById(R.id.addressText);

        remarkEdit = (EditText) findViewById(R.id.remarkEdit);
        submitButton = (TextView) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new OrderPaySubmitClickListener(this));

        // computeTotals needs the text views bound above, and the loader must exist before
        // loadDefaultAddress sends through it, hence this order.
        computeTotals();

        orderLoader = new ApiService();
        loadDefaultAddress();
    }

    /**
     * Sums price, send fee and installation fee, each multiplied by cart_number parsed as an int,
     * so a value such as 2.0 throws. For example, price 10, send fee 2, installation fee 0.5 and
     * quantity 3 give 30, 6 and 1.5, shown as ¥37.5.
     */
    private void computeTotals() {
        double price = 0.0, sendFee = 0.0, installationFee = 0.0;
        for (int i = 0; i < cartItems.size(); i++) {
            price += Double.parseDouble(((Map) cartItems.get(i)).get("products_price").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("cart_number").toString());
            sendFee += Double.parseDouble(((Map) cartItems.get(i)).get("products_sendFee").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("cart_number").toString());
            installationFee += Double.parseDouble(((Map) cartItems.get(i)).get("products_installationFee").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("cart_number").toString());
        }

        sendFeeText.setText("¥" + new BigDecimal(sendFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        installationFeeText.setText("¥" + new BigDecimal(installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        // Shows the same grand total as totalText, only without that view's prefix.
        productTotalText.setText("¥" + new BigDecimal(price + sendFee + installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        totalText.setText("合计：¥" + new BigDecimal(price + sendFee + installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        totalPrice = new BigDecimal(sendFee + price + installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    /**
     * Shows the loading dialog, then posts selectAddressDefault with the user id; the reply goes
     * to OrderPayAddressCallback with this activity.
     */
    private void loadDefaultAddress() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#selectAddressDefault");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestJsonArray(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new OrderPayAddressCallback(this));
    }

    /**
     * Name, phone and address are read straight from the text views, so whatever they display is
     * what gets sent. The remark comes from the edit box, and Gson serializes the whole cart list
     * into the list parameter.
     */
    final void submitOrder() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#insertOrder");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        params.put("name", receiverName.getText().toString());
        params.put("phone", receiverPhone.getText().toString());
        params.put("address", receiverAddress.getText().toString());
        params.put("remark", remarkEdit.getText().toString());
        params.put("list", new Gson().toJson(cartItems));

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestString(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new OrderPayInsertCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK with request code 0 is handled. The MapHolder under the address key
        // replaces the receiver fields and swaps the two layouts. Area and detail address are
        // joined with no separator.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        Map address = ((MapHolder) intent.getSerializableExtra("address")).getValues();
                        addressLayout.setVisibility(View.VISIBLE);
                        noAddressLayout.setVisibility(View.GONE);
                        receiverName.setText(address.get("address_name").toString());
                        receiverPhone.setText(address.get("address_phone").toString());
                        receiverAddress.setText(address.get("address_area").toString() + address.get("address_address").toString());
                        break;
                    default:
                        break;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);

        ItemListHolder holder = (ItemListHolder) getIntent().getSerializableExtra("list");
        cartItems = new ArrayList();
        // Copied before initViews, which builds the adapter and the totals from cartItems.
        cartItems.addAll(holder.getItems());

        initToolbar();
        initViews();
    }
}
