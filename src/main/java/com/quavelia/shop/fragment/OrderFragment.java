/*
 * Shows one status of the user's orders in a pull-to-refresh list, paged eight at a time, with a
 * footer that loads the next page. onCreateView builds the views and the ApiService, then requests
 * page 1. loadOrders posts the query and hands the results to UnpaidLoadCallback; the
 * package-private fields let the Unpaid* helpers read and update the paging state, the orders and
 * the footer views. OrderAdapter reports row actions back here: the primary action pays an order
 * through AlipayHelper and the secondary one deletes it.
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
import com.quavelia.shop.pay.AlipayHelper;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class OrderFragment extends android.support.v4.app.Fragment implements OrderActionListener {

	private ListView listView;
	List<Map<String, Object>> orders;

	private ApiService client;
	OrderAdapter orderAdapter;
	TextView loadMoreText;
	LinearLayout loadingView;
	int currentPage;
	int pageCount;
	SwipeRefreshLayout refreshLayout;
	LoadingDialog loadingDialog;
	boolean loaded;

	/**
	 * Swaps the footer text for the spinner and requests the page after currentPage, keeping the
	 * page size of 8 used by the first load.
	 */
	final void startLoadMore() {
		loadMoreText.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		loadOrders(currentPage + 1, 8);
	}

	/**
	 * Totals the order from its JSON product list as, per line, (price + send fee + installation
	 * fee) × number. For example, price 10, send fee 1.5, installation fee 0 and number 2 give
	 * 23.00.
	 */
	private void payOrder(int position) {
		double sum = 0;
		try {
			List<Map<String, Object>> products = JsonUtils.parseMapList(orders.get(position)
					.get("list").toString());
			for (int i = 0; i < products.size(); i++) {
				sum = sum
						+ Double.parseDouble(products.get(i)
								.get("order_detail_price").toString())
						* Double.parseDouble(products.get(i)
								.get("order_detail_number").toString())
						+ Double.parseDouble(products.get(i)
								.get("order_detail_sendFee").toString())
						* Double.parseDouble(products.get(i)
								.get("order_detail_number").toString())
						+ Double.parseDouble(products.get(i)
								.get("order_detail_installationFee").toString())
						* Double.parseDouble(products.get(i)
								.get("order_detail_number").toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A malformed product list aborts before any payment starts.
			return;
		}
		// rounded to cents as the checkout rounds its total
		sum = new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
		AlipayHelper alipayHelper = new AlipayHelper(getActivity());
		alipayHelper.setPayCallback(new UnpaidPayCallback(this));
		// The order id and the rounded total, as a decimal string, go to AlipayHelper, and the
		// outcome reaches UnpaidPayCallback.
		alipayHelper.pay("任意门的订单", orders.get(position).get("order_id")
				.toString(), sum + "", "http://203.0.113.10/shop/alipay/order.jsp");
	}

	private void deleteOrder(int position) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "#deleteOrder");
		params.put("id", orders.get(position).get("order_id").toString());
		// The loading dialog is created once and reused across deletes.
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(getActivity());
		}
		loadingDialog.show();
		client.requestString(Request.Method.POST, "http://203.0.113.10/shop/servlet.jspx", params,
				new UnpaidDeleteCallback(this));
	}

	/**
	 * Each load also asks OrderActivity.instance to refresh its order counts, so that static
	 * instance must be set before this fragment loads.
	 */
	final void loadOrders(int current, int size) {

		OrderActivity.instance.loadOrderCount();
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "#selectOrder");
		params.put("current", current + "");
		params.put("size", size + "");
		// Only orders with status 1 for the logged-in user_id are requested.
		params.put("status", "1");
		params.put("userId",UserInfoPrefs.getUserField(getActivity(), "user_id"));
		client.requestJsonObject(Request.Method.POST, "http://203.0.113.10/shop/servlet.jspx",
				params, new UnpaidLoadCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_order, null);

		refreshLayout = (SwipeRefreshLayout) v
				.findViewById(R.id.refreshLayout);
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
				android.R.color.holo_red_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_green_light);
		refreshLayout.setSize(0);
		refreshLayout.setProgressViewEndTarget(true, 200);
		refreshLayout
				.setOnRefreshListener(new UnpaidRefreshListener(this));
		listView = (ListView) v.findViewById(R.id.order_0_list_view);
		orders = new ArrayList<Map<String, Object>>();

		orderAdapter = new OrderAdapter(getActivity(), orders);
		orderAdapter.setActionListener(this);
		View footView = LayoutInflater.from(getActivity()).inflate(
				R.layout.list_footer_item, null);

		loadMoreText = (TextView) footView.findViewById(R.id.more_text);
		loadingView = (LinearLayout) footView.findViewById(R.id.layout_loading);
		loadMoreText.setOnClickListener(new UnpaidLoadMoreListener(this));
		// The footer is added before setAdapter and marked non-selectable; it starts out disabled
		// and blank.
		listView.addFooterView(footView, null, false);
		loadMoreText.setEnabled(false);
		loadMoreText.setText("");

		listView.setAdapter(orderAdapter);

		// The client must exist before the first loadOrders call just below.
		client = new ApiService();
		currentPage = 0;
		loadOrders(currentPage + 1, 8);

		listView.setOnItemClickListener(new UnpaidItemClickListener(this));
		return v;
	}

	@Override
	public void onPrimaryAction(int position, int index) {
		// Only action index 1 pays; every other index is ignored.
		switch (index) {
		case 1:
			payOrder(position);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSecondaryAction(int position, int index) {
		// Deletes regardless of index.
		deleteOrder(position);
	}

}
