package com.quavelia.shop.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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

public class ReceivedOrderFragment extends android.support.v4.app.Fragment implements OrderActionListener {
	
	List orders;
	OrderAdapter orderAdapter;
	SwipeRefreshLayout refreshLayout;
	private ListView orderList;
	private ApiService requestHelper;
	LoadingDialog loadingDialog;
	TextView loadMoreButton;
	LinearLayout loadingFooter;
	boolean refreshing;
	int currentPage;
	int pageCount;

    final void onLoadMoreClick() {
        loadMoreButton.setVisibility(8);
        loadingFooter.setVisibility(0);
        loadOrders(currentPage + 1, 8);
    }

    void updateOrderStatus(int i) {
        HashMap hashmap = new HashMap();
        hashmap.put("action", "#updateOrderStatus");
        hashmap.put("id", ((Map)orders.get(i)).get("order_id").toString());
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
        requestHelper.requestString(1, "http://203.0.113.10/cooperation/shop/servlet.jspx", hashmap, new ConfirmHarvestCallback(this));
    }

    final void loadOrders(int i, int j) {
        OrderActivity.instance.loadOrderCount();
        HashMap hashmap = new HashMap();
        hashmap.put("action", "#selectOrder");
        hashmap.put("current", (new StringBuilder()).append(i).toString());
        hashmap.put("size", (new StringBuilder()).append(j).toString());
        hashmap.put("status", "3");
        hashmap.put("userId", UserInfoPrefs.getUserField(getActivity(), "user_id"));
        requestHelper.requestJsonObject(1, "http://203.0.113.10/cooperation/shop/servlet.jspx", hashmap, new OrderListCallback(this));
    }

    @Override
    public void onPrimaryAction(int i, int j) {
        switch (j) {
            case 3:
                {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity(), 0x7f0d0004);
                    builder.setMessage("\u786E\u8BA4\u6536\u83B7\u4E48\uFF1F");
                    builder.setTitle("\u63D0\u793A");
                    builder.setPositiveButton("\u786E\u5B9A", new OrderConfirmReceiptListener(this, i));
                    builder.setNegativeButton("\u53D6\u6D88", new OrderDismissListener(this));
                    builder.create().show();
                    break;
                }
            default:
                break;
        }
    }

	@Override
	public void onSecondaryAction(int i, int j) {
    }

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View view = layoutinflater.inflate(0x7f03004e, null);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(0x7f0a015f);
        refreshLayout.setColorSchemeResources(new int[] {
            android.R.color.holo_blue_light, android.R.color.holo_red_light,
            android.R.color.holo_orange_light, android.R.color.holo_green_light
        });
        refreshLayout.setSize(0);
        refreshLayout.setProgressViewEndTarget(true, 200);
        refreshLayout.setOnRefreshListener(new ReceivedRefreshListener(this));
        orderList = (ListView)view.findViewById(0x7f0a0160);
        orders = new ArrayList();
        orderAdapter = new OrderAdapter(getActivity(), orders);
        orderAdapter.setActionListener(this);
        View view1 = LayoutInflater.from(getActivity()).inflate(0x7f03005b, null);
        loadMoreButton = (TextView)view1.findViewById(0x7f0a0187);
        loadingFooter = (LinearLayout)view1.findViewById(0x7f0a0188);
        loadMoreButton.setOnClickListener(new OrderLoadMoreClickListener(this));
        orderList.addFooterView(view1, null, false);
        loadMoreButton.setEnabled(false);
        loadMoreButton.setText("");
        orderList.setAdapter(orderAdapter);
        requestHelper = new ApiService();
        currentPage = 0;
        loadOrders(currentPage + 1, 8);
        orderList.setOnItemClickListener(new OrderItemClickListener(this));
        return view;
    }

}
