/*
 * Confirms an order for items carrying shop_money, shop_sendFee and shop_score values. It shows
 * the money, send fee and score totals, loads the default address and pays through AlipayHelper.
 * onCreate copies the items, then initViews binds the views, computes the totals and starts
 * loadDefaultAddress, whose reply goes to OrderScoreAddressCallback. onActivityResult fills the
 * address views from a picked address and records addressId. payWithAlipay packs the first item's
 * fields, the user id and addressId into the payment body and charges totalPrice.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ShopAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.base.MapHolder;
import com.quavelia.shop.pay.AlipayHelper;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderScorePayActivity extends BaseActivity {

    private Toolbar toolbar;
    private ListView itemList;
    private ShopAdapter cartAdapter;
    List cartItems;
    /**
     * Package-visible; onActivityResult assigns it from the picked address, and payWithAlipay
     * embeds it in the payment body.
     */
    String addressId;

    RelativeLayout addressLayout, noAddressLayout;
    TextView receiverName, receiverPhone, receiverAddress;
    private TextView goodsText, sendFeeText, scoreText, totalText;
    private TextView submitButton;

    private ApiService orderLoader;
    LoadingDialog progressDialog;
    /**
     * Money total of price plus send fee, rounded to two places; the score total is shown but
     * never added in.
     */
    private double totalPrice = 0.0;

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("确认订单");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new OrderScoreBackClickListener(this));
    }

    private void initViews() {
        itemList = (ListView) findViewById(R.id.cartList);
        cartAdapter = new ShopAdapter(this, cartItems);
        itemList.setAdapter(cartAdapter);

        goodsText = (TextView) findViewById(R.id.goodsTotalText);
        totalText = (TextView) findViewById(R.id.totalText);
        sendFeeText = (TextView) findViewById(R.id.sendFeeText);
        scoreText = (TextView) findViewById(R.id.priceText);

        addressLayout = (RelativeLayout) findViewById(R.id.addressLayout);
        noAddressLayout = (RelativeLayout) findViewById(R.id.addNewAddressLayout);
        addressLayout.setOnClickListener(new OrderScoreAddressChooseClickListener(this));
        noAddressLayout.setOnClickListener(new OrderScoreAddressPickClickListener(this));

        receiverName = (TextView) findViewById(R.id.nameText);
        receiverPhone = (TextView) findViewById(R.id.phoneText);
        receiverAddress = (TextView) findViewById(R.id.addressText);

        submitButton = (TextView) findViewById(R.id.submitOrderButton);
        submitButton.setOnClickListener(new OrderScoreSubmitClickListener(this));

        computeTotals();

        orderLoader = new ApiService();
        loadDefaultAddress();
    }

    /**
     * The body is built from cartItems.get(0) alone, so the list must hold at least one item. For
     * example, shop 5, user 9, number 2, sort1 "a/b", address 3 and an empty remark give
     * 5_9_2_a!2Fb_3_. OrderScoreResultCallback receives the payment outcome.
     */
    final void payWithAlipay() {
        AlipayHelper payHelper = new AlipayHelper(this);
        payHelper.setPayCallback(new OrderScoreResultCallback(this));

        try {
            // Order body: shopId_userId_number_sort_addressId_remark, URL-encoded parts use '!' instead of '%'
            payHelper.pay("示例商城的商品订单",
                    ((Map) cartItems.get(0)).get("shop_id").toString() + "_" +
                            UserInfoPrefs.getUserField(this, "user_id") + "_" +
                            ((Map) cartItems.get(0)).get("number").toString() + "_" +
                            URLEncoder.encode(((Map) cartItems.get(0)).get("sort1").toString(), "UTF-8").replace("%", "!") + "_" +
                            addressId + "_" +
                            URLEncoder.encode(((Map) cartItems.get(0)).get("remark").toString(), "UTF-8").replace("%", "!"),
                    "" + totalPrice, "http://203.0.113.10/api/alipay/shop.jsp");
        } catch (UnsupportedEncodingException e) {
            // On this exception only the trace is printed and no payment is started.
            e.printStackTrace();
        }

    }

    /**
     * Each amount is multiplied by number parsed as an int. For example, money 20, send fee 5,
     * score 100 and number 2 give 40, 10 and 200. The total shown and stored is 50.0, and the 200
     * appears only as score.
     */
    private void computeTotals() {
        double score = 0.0, price = 0.0, sendFee = 0.0;
        for (int i = 0; i < cartItems.size(); i++) {
            price += Double.parseDouble(((Map) cartItems.get(i)).get("shop_money").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("number").toString());
            sendFee += Double.parseDouble(((Map) cartItems.get(i)).get("shop_sendFee").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("number").toString());
            score += Double.parseDouble(((Map) cartItems.get(i)).get("shop_score").toString()) * Integer.parseInt(((Map) cartItems.get(i)).get("number").toString());
        }

        scoreText.setText("积分：" + new BigDecimal(score).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        sendFeeText.setText("¥" + new BigDecimal(sendFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        goodsText.setText("¥" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());

        double total = price + sendFee;
        totalText.setText("合计：¥" + new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
        totalPrice = new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    /**
     * Shows the dialog, then posts selectAddressDefault with the user id;
     * OrderScoreAddressCallback receives the JSON-array reply.
     */
    private void loadDefaultAddress() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#selectAddressDefault");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestJsonArray(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new OrderScoreAddressCallback(this));
    }

    /**
     * Handles only RESULT_OK with request code 0. Besides filling the views it stores address_id,
     * which the payment body needs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        Map address = ((MapHolder) intent.getSerializableExtra("address")).getValues();
                        addressLayout.setVisibility(View.VISIBLE);
                        noAddressLayout.setVisibility(View.GONE);
                        addressId = address.get("address_id").toString();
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
        setContentView(R.layout.activity_order_score_pay);

        ItemListHolder holder = (ItemListHolder) getIntent().getSerializableExtra("list");
        cartItems = new ArrayList();
        // Copied before initViews, since both the adapter and computeTotals read cartItems.
        cartItems.addAll(holder.getItems());

        initToolbar();
        initViews();
    }
}
