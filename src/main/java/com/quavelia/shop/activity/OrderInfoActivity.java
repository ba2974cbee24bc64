/*
 * Shows one order's receiver, status, timestamps, line items and fee totals, and offers the
 * buttons allowed for its status. onCreate reads the order map from the info extra, then
 * initToolbar and bindOrder fill the views. bindOrder also computes totalPrice and creates
 * orderLoader, so requestInsertCall, updateOrderStatus, payOrder and deleteOrder must only run
 * after it. Each request method shows one shared LoadingDialog, posts the order id and passes the
 * reply to its own callback class, which receives this activity.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.OrderDetailAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MapHolder;
import com.quavelia.shop.pay.AlipayHelper;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.DateFormatter;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class OrderInfoActivity extends BaseActivity {

    private Toolbar toolbar;
    private ApiService orderLoader;

    /**
     * Raw order fields from the intent extra. Every key read in bindOrder must be present, because
     * each value is turned into text through toString.
     */
    Map order;

    private TextView nameText, phoneText, addressText;
    private TextView cancelButton, actionButton;
    private TextView statusText;
    private TextView productsFeeText, installationFeeText, totalText;
    TextView orderNumberText;
    private TextView createTimeText, payTimeText, deliveryTimeText, finishTimeText;
    private TextView contactButton;

    /**
     * Indexed by the numeric order_status; bindOrder only ever reads indices 1 to 4.
     */
    private String[] statusNames = new String[]{"失败", "待付款", "待发货", "待收获", "交易完成"};
    private ListView itemList;
    /**
     * Grand total rounded to two places, set by bindOrder and sent as the amount by payOrder; it
     * stays 0.0 if the item list fails to parse.
     */
    private double totalPrice = 0.0;
    /**
     * Created by whichever request method runs first, then reused by the others.
     */
    LoadingDialog progressDialog;

    private void bindOrder() {
        nameText = (TextView) findViewById(R.id.nameText);
        phoneText = (TextView) findViewById(R.id.phoneText);
        addressText = (TextView) findViewById(R.id.addressText);

        nameText.setText(order.get("order_name").toString());
        phoneText.setText(order.get("order_phone").toString());
        addressText.setText(order.get("order_address").toString());

        cancelButton = (TextView) findViewById(R.id.cancelButton);
        actionButton = (TextView) findViewById(R.id.actionButton);

        statusText = (TextView) findViewById(R.id.statusText);
        // The status sets which buttons show and what they say. Status 1 shows both buttons, 2 and
        // 3 hide the cancel button, and 4 only relabels them. Any other value leaves the status
        // text and buttons as the layout defines them.
        switch (Integer.parseInt(order.get("order_status").toString())) {
            case 1:
                statusText.setText(statusNames[1]);
                cancelButton.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.VISIBLE);
                cancelButton.setText("取消付款");
                actionButton.setText("付款");
                break;
            case 2:
                statusText.setText(statusNames[2]);
                cancelButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("提醒发货");
                break;
            case 3:
                statusText.setText(statusNames[3]);
                cancelButton.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText("确认收获");
                break;
            case 4:
                statusText.setText(statusNames[4]);
                cancelButton.setText("删除订单");
                actionButton.setText("售后咨询");
                break;
            default:
                break;
        }
        // Both listeners receive this activity and are attached whatever the status is, including
        // values the switch does not handle.
        actionButton.setOnClickListener(new OrderStatusClickListener(this));
        cancelButton.setOnClickListener(new OrderDetailClickListener(this));

        productsFeeText = (TextView) findViewById(R.id.productsFeeText);
        installationFeeText = (TextView) findViewById(R.id.installationFeeText);
        totalText = (TextView) findViewById(R.id.totalText);

        orderNumberText = (TextView) findViewById(R.id.orderNumberText);
        contactButton = (TextView) findViewById(R.id.contactButton);
        contactButton.setOnClickListener(new CopyOrderNumberClickListener(this));

        createTimeText = (TextView) findViewById(R.id.createTimeText);
        payTimeText = (TextView) findViewById(R.id.payTimeText);
        deliveryTimeText = (TextView) findViewById(R.id.deliveryTimeText);
        finishTimeText = (TextView) findViewById(R.id.finishTimeText);

        orderNumberText.setText("订单编号：" + order.get("order_key").toString());

        String createTime = DateFormatter.formatTime(Long.parseLong(order.get("order_time").toString()), "yyyy-MM-dd HH:mm");
        createTimeText.setText("创建时间：" + createTime);

        // A time is shown only when the field is not the text null, not 0 and not empty; otherwise
        // the view keeps its layout text. Any other text is parsed as a long for DateFormatter, so
        // text that is not a number throws NumberFormatException.
        if (!(order.get("order_payTime").toString().equals("null") ||
                order.get("order_payTime").toString().equals("0") ||
                order.get("order_payTime").toString().equals(""))) {
            String payTime = DateFormatter.formatTime(Long.parseLong(order.get("order_payTime").toString()), "yyyy-MM-dd HH:mm");
            payTimeText.setText("付款时间：" + payTime);
        }

        // Same rule as the pay time above.
        if (!(order.get("order_deliveryTime").toString().equals("null") ||
                order.get("order_deliveryTime").toString().equals("0") ||
                order.get("order_deliveryTime").toString().equals(""))) {
            String deliveryTime = DateFormatter.formatTime(Long.parseLong(order.get("order_deliveryTime").toString()), "yyyy-MM-dd HH:mm");
            deliveryTimeText.setText("发货时间：" + deliveryTime);
        }

        // Same rule as the pay time above.
        if (!(order.get("order_finishTime").toString().equals("null") ||
                order.get("order_finishTime").toString().equals("0") ||
                order.get("order_finishTime").toString().equals(""))) {
            String finishTime = DateFormatter.formatTime(Long.parseLong(order.get("order_finishTime").toString()), "yyyy-MM-dd HH:mm");
            finishTimeText.setText("完成时间：" + finishTime);
        }

        itemList = (ListView) findViewById(R.id.itemList);
        itemList.setFocusable(false);

        try {
            // The line items arrive as a JSON string under list. On JSONException the trace is
            // printed, the adapter and fee texts stay unset, and totalPrice stays 0.0.
            List list = JsonUtils.parseList(order.get("list").toString());
            itemList.setAdapter(new OrderDetailAdapter(list, this));

            // Each amount is multiplied by the line quantity. For example, a line with price 12.5,
            // send fee 3, installation fee 1 and quantity 2 adds 25 to price, 6 to sendFee and 2
            // to installationFee.
            double price = 0.0, installationFee = 0.0, sendFee = 0.0;
            for (int i = 0; i < list.size(); i++) {
                price += Double.parseDouble(((Map) list.get(i)).get("order_detail_price").toString()) * Double.parseDouble(((Map) list.get(i)).get("order_detail_number").toString());
                sendFee += Double.parseDouble(((Map) list.get(i)).get("order_detail_sendFee").toString()) * Double.parseDouble(((Map) list.get(i)).get("order_detail_number").toString());
                installationFee += Double.parseDouble(((Map) list.get(i)).get("order_detail_installationFee").toString()) * Double.parseDouble(((Map) list.get(i)).get("order_detail_number").toString());
            }

            // Amounts are rounded HALF_DOWN to two places, then printed through doubleValue, so
            // trailing zeros drop: a sum of 33 appears as ¥33.0, not ¥33.00.
            productsFeeText.setText("¥" + new BigDecimal(sendFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
            installationFeeText.setText("¥" + new BigDecimal(installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
            totalText.setText("¥" + new BigDecimal(price + sendFee + installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());

            totalPrice = new BigDecimal(sendFee + price + installationFee).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Created last; requestInsertCall, updateOrderStatus and deleteOrder all send through it.
        orderLoader = new ApiService();
    }

    /**
     * Posts insertCall with the user id and the order id after showing the shared dialog;
     * OrderRemindCallback receives the string reply.
     */
    final void requestInsertCall() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#insertCall");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        params.put("orderId", order.get("order_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestString(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new OrderRemindCallback(this));
    }

    /**
     * Sends only the order id, under the key id, with no user id; ConfirmHarvestCallback receives
     * the string reply.
     */
    final void updateOrderStatus() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#updateOrderStatus");
        params.put("id", order.get("order_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestString(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new ConfirmHarvestCallback(this));
    }

    /**
     * Starts an AlipayHelper payment with the order id as the order reference and totalPrice as
     * text for the amount, so 33.0 is sent as "33.0". OrderFinishCallback gets the result, and no
     * loading dialog is shown here.
     */
    final void payOrder() {
        AlipayHelper payHelper = new AlipayHelper(this);
        payHelper.setPayCallback(new OrderFinishCallback(this));
        payHelper.pay("示例商城的订单", order.get("order_id").toString(), "" + totalPrice, "http://203.0.113.10/api/alipay/order.jsp");
    }

    /**
     * Posts deleteOrder with the order id, using the same dialog and loader as the other actions;
     * DeleteOrderCallback handles the reply.
     */
    final void deleteOrder() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#deleteOrder");
        params.put("id", order.get("order_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        orderLoader.requestString(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new DeleteOrderCallback(this));
    }

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("订单详情");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new OrderBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);

        // Loaded before initToolbar and bindOrder, because bindOrder reads every field from this
        // map.
        order = ((MapHolder) getIntent().getSerializableExtra("info")).getValues();

        initToolbar();
        bindOrder();
    }
}
