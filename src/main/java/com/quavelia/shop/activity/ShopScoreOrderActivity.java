/*
 * Lists the user's score-shop exchange records page by page and lets each row trigger a server
 * action. initViews requests page 1 of #selectExchange for the stored user_id, and replies go to
 * ShopScoreOrderDataCallback. Refresh and the footer go through listener classes that receive this
 * activity. As the ExchangeAdapter's ExchangeListener, the activity maps a row's position and type
 * to one of three POSTs: #insertCall1, #updateExchange or #deleteExchange. Each is keyed by that
 * row's exchange_id, shown behind one shared loading dialog and answered by its own callback.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ExchangeAdapter;
import com.quavelia.shop.adapter.ExchangeListener;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopScoreOrderActivity extends BaseActivity implements ExchangeListener {

    /**
     * Each element is read as a Map that holds an exchange_id entry. The adapter is built over
     * this list in initViews.
     */
    List orders;

    ExchangeAdapter adapter;
    /**
     * Created on the first row action and reused. The three action methods show it; loadOrders
     * does not.
     */
    LoadingDialog progressDialog;

    LinearLayout loadMoreLayout;
    TextView loadMoreText;

    private ApiService http;

    private Toolbar toolbar;
    private ListView listView;
    SwipeRefreshLayout refreshLayout;

    /**
     * Last loaded page. loadOrders is always called with page + 1, so starting at 0 requests page
     * 1.
     */
    int page;
    int pageSize;

    boolean loading;


    /**
     * Posts #insertCall1 with the stored user_id and the row's exchange_id, and the string reply
     * goes to ShopScoreOrderRemindCallback. position must be a valid index into orders.
     */
    private void callExchange(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#insertCall1");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        // exchange_id must be present, because toString on a missing entry throws
        // NullPointerException.
        params.put("exchangeId", ((Map)orders.get(position)).get("exchange_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        progressDialog.show();

        http.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new ShopScoreOrderRemindCallback(this));
    }


    /**
     * Same shape as callExchange, but it sends #updateExchange with only the exchange_id, answered
     * by ShopScoreOrderConfirmHarvestCallback.
     */
    private void finishExchange(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#updateExchange");
        params.put("id", ((Map)orders.get(position)).get("exchange_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        progressDialog.show();

        http.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new ShopScoreOrderConfirmHarvestCallback(this));
    }


    /**
     * Sends #deleteExchange to ShopScoreOrderDeleteCallback. This method does not remove the row
     * from orders itself.
     */
    private void removeExchange(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#deleteExchange");
        params.put("id", ((Map)orders.get(position)).get("exchange_id").toString());

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }

        progressDialog.show();

        http.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new ShopScoreOrderDeleteCallback(this));
    }

    /**
     * Fetches one page of the user's records. The user id goes under the key Id, unlike the
     * lowercase id key used by the action methods.
     */
    final void loadOrders(int current, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectExchange");
        params.put("current", "" + current);
        params.put("size", "" + size);
        params.put("Id", UserInfoPrefs.getUserField(this, "user_id"));

        http.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new ShopScoreOrderDataCallback(this));
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.order_swipe);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        refreshLayout.setProgressViewEndTarget(true, 200);

        refreshLayout.setOnRefreshListener(new ShopScoreOrderRefreshListener(this));

        listView = (ListView)findViewById(R.id.list);

        orders = new ArrayList();
        adapter = new ExchangeAdapter(this, orders);
        // Registers this activity so row buttons reach onPrimaryAction and onSecondaryAction.
        adapter.setListener(this);

        View loadMoreView = LayoutInflater.from(ShopScoreOrderActivity.this).inflate(R.layout.load_more, null);
        loadMoreText = (TextView)loadMoreView.findViewById(R.id.load_more);
        loadMoreLayout = (LinearLayout)loadMoreView.findViewById(R.id.load_layout);

        loadMoreText.setOnClickListener(new ShopScoreOrderReloadClickListener(this));

        // Added with the one-argument form, so unlike the grid footers this one counts as a
        // selectable list item.
        listView.addFooterView(loadMoreView);

        // Starts disabled and blank until something re-enables it.
        loadMoreText.setEnabled(false);
        loadMoreText.setText("");

        listView.setAdapter(adapter);

        // Created before the loadOrders call below, which uses it.
        http = new ApiService();

        page = 0;
        loadOrders(page + 1, 8);
    }

    /**
     * Swaps the footer label for its progress layout and asks for page + 1.
     */
    final void showLoadMore() {
        loadMoreText.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadOrders(page + 1, 8);
    }

    private void initToolbar() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.base_ic_back_dark);
        toolbar.setTitle("兑换记录");
        toolbar.setTitleTextColor(getResources().getColor(R.color.base_basic_black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ShopScoreOrderBackClickListener(this));
    }

    @Override
    public void onPrimaryAction(int position, int type) {
        // Type 2 sends #insertCall1 and type 3 sends #updateExchange. Any other type is ignored.
        switch (type) {
            case 2:
                callExchange(position);
                break;
            case 3:
                finishExchange(position);
                break;
        }
    }

    @Override
    public void onSecondaryAction(int position, int type) {
        // Deletes whatever the type, so the secondary action always removes the row's exchange.
        removeExchange(position);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_score_order);

        initToolbar();
        initViews();
    }
}
