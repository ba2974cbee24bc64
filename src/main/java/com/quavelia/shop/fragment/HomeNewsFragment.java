/*
 * Builds the home screen from a cycling ad pager, a grid of day news and a paged list of hot news,
 * each filled by POST requests to the same servlet. onCreateView wires the views first and only
 * then starts the requests, so the lists and adapters exist before AdCallback, DayNewsCallback or
 * HotNewsCallback can add data. Hot news loads five items per page, tracked through currentPage
 * and pageCount, with a footer whose text and spinner loadMore switches. Ads and day news each use
 * a new ApiService, while hot-news paging reuses the client field.
 */
package com.quavelia.shop.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.NewsAdapter;
import com.quavelia.shop.adapter.HotNewsAdapter;
import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.cycleviewpager.CycleViewPager;
import com.quavelia.shop.cycleviewpager.OnItemClickListener;
import com.quavelia.shop.util.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNewsFragment extends Fragment {
	/**
	 * Found in initCycleViewPager and null when neither fragment manager holds the pager fragment.
	 */
	CycleViewPager cycleViewPager;

	List<ImageView> adViews = new ArrayList<ImageView>();
	List<Map<String, Object>> newsList;
	List<Map<String, Object>> hotNewsList;

	List<UserInfo> adList = new ArrayList<UserInfo>();

	private ListView listView;
	private GridView gridView;
	private ApiService client;

	NewsAdapter gridAdapter;
	HotNewsAdapter hotNewsAdapter;

	TextView loadMoreText;
	LinearLayout loadingView;
	/**
	 * Both loadMore and loadInitialData request currentPage + 1, so 0 means page 1 comes next.
	 */
	int currentPage;
	int pageCount;

	// 轮播广告图片地址
	private String[] imageUrls = {
			"http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
			"http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg",
			"http://pic18.nipic.com/20111215/577405_080531548148_2.jpg",
			"http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg",
			"http://pic.58pic.com/58pic/12/64/27/55U58PICrdX.jpg" };

	private String[] drawableUris = { "drawable://2130837669",
			"drawable://2130837671", "drawable://2130837670",
			"drawable://2130837666" };

	/**
	 * 轮播图片点击事件
	 */
	OnItemClickListener cycleListener = new CycleItemClickListener(this);

	/** * 初始化轮播工具 */
	private void initCycleViewPager() {
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		// The pager is looked up first in this fragment's manager and then in its child manager,
		// so it is found wherever the layout nested it.
		if (cycleViewPager == null)
			cycleViewPager = (CycleViewPager) getChildFragmentManager()
					.findFragmentById(R.id.fragment_cycle_viewpager_content);
		loadAds();
	}

	/**
	 * size is the number of items per page, and both callers pass 5.
	 */
	private void loadHotNews(int current, int size) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "#selectNews");
		params.put("sort", "2");
		params.put("current", "" + current);
		params.put("size", "" + size);
		// The client field must already exist, so this only works after loadInitialData. For
		// example, a loadMore after page 1 sends current 2 with size 5.
		client.requestJsonObject(Request.Method.POST, "http://203.0.113.10/shop/servlet.jspx", params,
				new HotNewsCallback(this));
	}

	private void initGridView(View view) {
		gridView = (GridView) view.findViewById(R.id.gv);
		newsList = new ArrayList<Map<String, Object>>();
		// newsList starts empty, and the adapter keeps this same list, so entries added to it
		// later show after notifyDataSetChanged.
		gridAdapter = new NewsAdapter(getActivity(), newsList);
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

	/**
	 * 加载首页滚动广告
	 */
	private void loadAds() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "#selectAD");
		params.put("sort", "1");
		// A separate ApiService per request keeps the ad call independent of the client field,
		// which does not exist yet at this point.
		ApiService liveAddApiService = new ApiService();
		liveAddApiService.requestJsonArray(Request.Method.POST,
				"http://203.0.113.10/shop/servlet.jspx", params, new AdCallback(this));
	}

	private void initListView(View view) {
		listView = (ListView) view.findViewById(R.id.lv);
		hotNewsList = new ArrayList<Map<String, Object>>();
		hotNewsAdapter = new HotNewsAdapter(getActivity(), hotNewsList);

		View footView = LayoutInflater.from(getActivity()).inflate(
				R.layout.list_footer_item, null);
		loadMoreText = (TextView) footView.findViewById(R.id.more_text);
		loadingView = (LinearLayout) footView.findViewById(R.id.layout_loading);
		loadMoreText.setOnClickListener(new FooterClickListener(this));
		// The footer is added before setAdapter, which older ListView versions require. The false
		// flag makes the footer row not selectable.
		listView.addFooterView(footView, null, false);
		// The footer starts disabled and blank, so nothing can trigger loadMore before a first
		// page has arrived.
		loadMoreText.setEnabled(false);
		loadMoreText.setText("");

		listView.setAdapter(hotNewsAdapter);
		listView.setOnItemClickListener(new ListItemClickListener(this));

	}

	final void loadMore() {
		// Hiding the text while the spinner shows stops a second click from starting a duplicate
		// request.
		loadMoreText.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		loadHotNews(currentPage + 1, 5);
	}

	private void loadInitialData() {
		// client is created here, so any loadHotNews call must come after this line.
		client = new ApiService();
		loadDayNews();
		// Resetting to 0 makes the first request ask for page 1.
		currentPage = 0;
		loadHotNews(currentPage + 1, 5);
	}
	
	private void loadDayNews() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "#selectNews");
		params.put("sort", "1");
		params.put("current", "1");
		// Day news is always the first page of four items, with no paging.
		params.put("size", "4");
		ApiService dayNewsApiService = new ApiService();
		dayNewsApiService.requestJsonObject(Request.Method.POST, "http://203.0.113.10/shop/servlet.jspx",
				params, new DayNewsCallback(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_home, null);

		// The ad request starts here, before the grid and list exist, since its callback works on
		// the pager rather than those views.
		initCycleViewPager();

		initGridView(v);

		initListView(v);

		// Requests start last, once every adapter and footer view they feed is in place.
		loadInitialData();
		return v;

	}
}
