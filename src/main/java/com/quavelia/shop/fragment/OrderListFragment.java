/*
 * Shows the user's orders as a paged list with pull-to-refresh and a load-more footer. loadOrders
 * posts a page request whose callback fills orders and sets currentPage and pageCount. The swipe,
 * footer, row-action and reply callbacks all work through these package-visible fields. Row
 * actions pay, remind the seller, confirm receipt, open the member service or delete the order,
 * and several replies reload page 1.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.activity.OrderActivity;
import com.quavelia.shop.activity.ServiceSuperActivity;
import com.quavelia.shop.adapter.OrderActionListener;
import com.quavelia.shop.adapter.OrderAdapter;
import com.quavelia.shop.pay.AlipayHelper;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.view.spotsdialog.SpotsDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class OrderListFragment extends android.support.v4.app.Fragment implements OrderActionListener {
    /**
     * Passed to OrderAdapter at creation; the load callback clears and extends this same instance
     * and then notifies the adapter.
     */
    List orders;
    OrderAdapter adapter;

    private ListView listView;
    LinearLayout loadingView;
    TextView loadMoreView;

    /**
     * Last page number and page count returned by the server; currentPage is 0 until the first
     * reply and before each full reload.
     */
    int pageCount;
    int currentPage;

    SwipeRefreshLayout refreshLayout;
    /**
     * True while a full reload is in flight; when the load callback sees it set, it clears orders
     * before appending.
     */
    boolean refreshing;

    /**
     * Created on first use by whichever request needs it and reused after that; the request
     * callbacks dismiss it.
     */
    SpotsDialog progressDialog;

    private ApiService httpRequester;

    @Override
	public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
		View v = mInflater.inflate(R.layout.cart, null);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.myorder_refresh_layout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshLayout.setSize(0);
        refreshLayout.setProgressViewEndTarget(true, 200);
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));

        listView = (ListView) v.findViewById(R.id.listview_2);

        orders = new ArrayList<>();
        adapter = new OrderAdapter(getActivity(),orders);
        adapter.setActionListener(this);

        View listFooter = LayoutInflater.from(getActivity()).inflate(R.layout.list_footer,
                null);
        loadMoreView = (TextView) listFooter.findViewById(R.id.textView_footer_more);
        loadingView = (LinearLayout) listFooter.findViewById(R.id.layout_footer_wait);
        loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
        // The footer is added as not selectable, so taps on it reach only the load-more text's own
        // listener and never the item click listener.
        listView.addFooterView(listFooter, null, false);
        loadMoreView.setEnabled(false);
        loadMoreView.setText("");
        listView.setAdapter(adapter);

        httpRequester=new ApiService();

        currentPage = 0;
        // The first request asks for page 1 with 8 orders per page.
        loadOrders(currentPage+1, 8);
        listView.setOnItemClickListener(new OrderListItemClickListener(this));
		return v;
	}

    /**
     * Shows the spinner in place of the load-more text until the callback restores it, then asks
     * for the page after the last one received; after page 2 it requests page 3.
     */
    final void loadNextPage() {
        loadMoreView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadOrders(currentPage+1, 8);
    }

    /**
     * Calls loadOrderCount on OrderActivity.instance before every page request, then posts the
     * action, page number, page size and stored user id; OrderListLoadCallback applies the reply.
     */
    final void loadOrders(int page, int size) {
        OrderActivity.instance.loadOrderCount();
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("action", "#selectOrder");
        params.put("current", page + "");
        params.put("size", size + "");
        params.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));


        httpRequester.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/examplestore/servlet.jspx", params, new OrderListLoadCallback(this)
        );

    }

    @Override
    public void onPrimaryAction(int position, int action) {
        // Action codes from the adapter: 1 pays, 2 reminds the seller, 3 asks before confirming
        // receipt, and 4 opens the member service screen with the order's order_key; other codes
        // do nothing.
        switch (action) {
            case 1:
                payOrder(position);
                break;
            case 2:
                remindSeller(position);
                break;
            case 3:
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                builder.setMessage("确认收获么？");
                builder.setTitle("提示");
                builder.setPositiveButton("确定",
                        new ListConfirmReceiptListener(this, position));
                builder.setNegativeButton("取消", new ListDismissListener(this));
                builder.create().show();
                break;
            case 4:
                Intent intent = new Intent(getActivity(), ServiceSuperActivity.class);
                intent.putExtra("orderKey", ((Map)orders.get(position)).get("order_key").toString());
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);
                break;
        }
    }

    @Override
    public void onSecondaryAction(int position, int action) {
        // Every secondary action deletes the order, whatever the action code.
        deleteOrder(position);
    }

    /**
     * Sums each line's price, shipping fee and installation fee times its quantity, rounds to two
     * places, and starts payment for that order with CheckoutCallback handling the outcome.
     */
    private void payOrder(int position) {
        double totalPrice = 0.00;
        try {
            List itList = JsonUtils.parseList(((Map)orders.get(position)).get("list").toString());
            for (int i = 0; i < itList.size(); i++) {
                // For example, price 10.5, quantity 2, send fee 1 and installation fee 0 add 21 +
                // 2 + 0 = 23 to the running total.
                totalPrice = Double.parseDouble(((Map)itList.get(i)).get("order_detail_price").toString())*
                        Double.parseDouble(((Map)itList.get(i)).get("order_detail_number").toString())+
                        totalPrice+
                        Double.parseDouble(((Map)itList.get(i)).get("order_detail_sendFee").toString())*
                        Double.parseDouble(((Map)itList.get(i)).get("order_detail_number").toString())+
                        Double.parseDouble(((Map)itList.get(i)).get("order_detail_installationFee").toString())*
                                Double.parseDouble(((Map)itList.get(i)).get("order_detail_number").toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // rounded to cents as the checkout rounds its total
        totalPrice = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

        // The amount goes out as Double's default text, so a total of 23 is sent as "23.0" and
        // 12.5 as "12.5".
        AlipayHelper helper = new AlipayHelper(getActivity());
        helper.setPayCallback(new CheckoutCallback(this));
        helper.pay("示例商店的订单", ((Map)orders.get(position)).get("order_id").toString(), totalPrice + "", "http://203.0.113.10/cooperation/examplestore/alipay/order.jsp");
    }

    private void remindSeller(int position) {
        // Posts a reminder for this order with the user id; RemindSellerCallback only toasts and
        // does not reload the list.
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("action", "#insertCall");
        params.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));
        params.put("orderId", ((Map)orders.get(position)).get("order_id").toString());
        if(progressDialog==null)
            progressDialog = new SpotsDialog(getActivity());
        progressDialog.show();

        httpRequester.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/examplestore/servlet.jspx", params, new RemindSellerCallback(this));
    }

    private void confirmReceipt(int position) {
        // Marks the order by its order_id; ConfirmReceiptCallback reloads page 1 when the server
        // answers "ok".
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("action", "#updateOrderStatus");
        params.put("id", ((Map)orders.get(position)).get("order_id").toString());
        if(progressDialog==null)
            progressDialog = new SpotsDialog(getActivity());
        progressDialog.show();
        httpRequester.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/examplestore/servlet.jspx", params, new ConfirmReceiptCallback(this));
    }

    // Lets the confirm dialog listener reach the private confirmReceipt call.
    static void requestConfirmReceipt(OrderListFragment fragment, int position) {
        fragment.confirmReceipt(position);
    }

    private void deleteOrder(int position) {
        // Sends only the order id; the list reloads from page 1 once DeleteOrderCallback sees
        // "ok".
        HashMap<String,String> params = new HashMap<String, String>();
        params.put("action", "#deleteOrder");
        params.put("id", ((Map)orders.get(position)).get("order_id").toString());
        if(progressDialog==null)
            progressDialog = new SpotsDialog(getActivity());
        progressDialog.show();

        httpRequester.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/examplestore/servlet.jspx", params, new DeleteOrderCallback(this));
    }
}
