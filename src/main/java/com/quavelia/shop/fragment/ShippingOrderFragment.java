/*
 * Lists the user's orders with status "2" in pages of 8, with pull-to-refresh and a
 * tap-to-load-more footer. loadOrders posts #selectOrder, and ShippingLoadCallback applies each
 * reply to the shared fields. A swipe goes through ShippingRefreshListener and
 * ShippingRefreshRunnable, which reset paging and reload page 1. A row's primary action posts
 * #insertCall, and ShippingCallCallback answers it. The footer views, the refreshing flag and the
 * page counters are package-level so that those classes can read and change them.
 */
package com.quavelia.shop.fragment;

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
import com.quavelia.shop.adapter.OrderActionListener;
import com.quavelia.shop.adapter.OrderAdapter;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingOrderFragment extends android.support.v4.app.Fragment implements OrderActionListener {
	
	List orders;
	OrderAdapter orderAdapter;
	SwipeRefreshLayout refreshLayout;
	private ListView orderList;
	private ApiService requestHelper;
	LoadingDialog loadingDialog;
	TextView loadMoreButton;
	LinearLayout loadingFooter;
	/**
	 * Read and cleared by ShippingLoadCallback: while it is true, the next page replaces orders
	 * instead of extending it.
	 */
	boolean refreshing;
	/**
	 * Set from each reply's current and pageCount; it starts at 0, so the first request asks for
	 * page 1.
	 */
	int currentPage;
	int pageCount;

	/**
	 * Hides the load-more text and shows the spinner, then asks for currentPage + 1 with the same
	 * page size of 8.
	 */
	final void onLoadMoreClick() {
        loadMoreButton.setVisibility(View.GONE);
        loadingFooter.setVisibility(View.VISIBLE);
        loadOrders(currentPage + 1, 8);
    }

	/**
	 * Posts the user id and the row's order_id; ShippingCallCallback dismisses the lazily created
	 * dialog on both success and error.
	 */
	private void callReminder(int position) {
        HashMap params = new HashMap();
        params.put("action", "#insertCall");
        params.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));
        params.put("orderId", ((Map)orders.get(position)).get("order_id").toString());
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        requestHelper.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ShippingCallCallback(this));
    }

	final void loadOrders(int current, int size) {
        // Also asks OrderActivity's static instance to reload its counts, so that instance must be
        // set whenever a page is requested.
        OrderActivity.instance.loadOrderCount();
        HashMap params = new HashMap();
        params.put("action", "#selectOrder");
        params.put("current", "" + current);
        params.put("size", "" + size);
        params.put("status", "2");
        params.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));
        requestHelper.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ShippingLoadCallback(this));
    }

	@Override
	public void onPrimaryAction(int position, int index) {
        switch (index) {
            // Index 2 sends the call at once, with no confirmation dialog; other indexes are
            // ignored.
            case 2:
                callReminder(position);
                break;
            default:
                break;
        }
    }

	@Override
	public void onSecondaryAction(int position, int index) {
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_1, null);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.order_1_swipe);
        refreshLayout.setColorSchemeResources(new int[] {
            android.R.color.holo_blue_light, android.R.color.holo_red_light,
            android.R.color.holo_orange_light, android.R.color.holo_green_light
        });
        refreshLayout.setSize(0);
        refreshLayout.setProgressViewEndTarget(true, 200);
        refreshLayout.setOnRefreshListener(new ShippingRefreshListener(this));
        orderList = (ListView)view.findViewById(R.id.order_1_list_view);
        orders = new ArrayList();
        orderAdapter = new OrderAdapter(getActivity(), orders);
        orderAdapter.setActionListener(this);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_lstv_footer, null);
        loadMoreButton = (TextView)footerView.findViewById(R.id.footer_view_load);
        loadingFooter = (LinearLayout)footerView.findViewById(R.id.footer_view_loading);
        loadMoreButton.setOnClickListener(new ShippingLoadMoreListener(this));
        // The footer is added before setAdapter, as older ListView versions require, and is not
        // selectable, so its taps never reach ShippingItemClickListener.
        orderList.addFooterView(footerView, null, false);
        // Load-more starts disabled and blank; ShippingLoadCallback enables it once a reply shows
        // that more pages remain.
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("");
        orderList.setAdapter(orderAdapter);
        requestHelper = new ApiService();
        currentPage = 0;
        loadOrders(currentPage + 1, 8);
        orderList.setOnItemClickListener(new ShippingItemClickListener(this));
        return view;
    }

}
