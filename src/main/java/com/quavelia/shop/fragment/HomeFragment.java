/*
 * Builds the shop home screen: a banner carousel, a product grid, a category grid, and buttons
 * that open the score and search screens. onCreateView inflates the layout and sets up the views,
 * and initSortGrid then sends the ad, category and product requests. Their callbacks fill ads,
 * sorts and products and refresh the adapters. Because the callbacks read these fields, the
 * carousel and both grids must be set up before the requests go out, and the call order in
 * onCreateView makes sure of this.
 */
package com.quavelia.shop.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.CategoryAdapter;
import com.quavelia.shop.adapter.ProductAdapter;
import com.quavelia.shop.cycleviewpager.CycleViewPager;
import com.quavelia.shop.cycleviewpager.OnItemClickListener;
import com.quavelia.shop.util.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment {

	CycleViewPager cycleViewPager;

	/**
	 * Image views for the carousel, with one more at each end than there are ads; AdsCallback
	 * fills this list.
	 */
	List adViews = new ArrayList();
	List ads = new ArrayList();

	// 轮播图图片数组
	private String[] imageResources = {
			"http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
			"http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg",
			"http://pic18.nipic.com/20111215/577405_080531548148_2.jpg",
			"http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg",
			"http://pic.58pic.com/58pic/12/64/27/55U58PICrdX.jpg" };

	private String[] drawableUris = { "drawable://2130837659",
			"drawable://2130837660", "drawable://2130837661",
			"drawable://2130837662" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.shop_main_home_fra, null);
		initCycleView();
		initProductGrid(root);
		initSortGrid(root);
		bindTopButtons(root);
		return root;
	}

	/**
	 * The carousel fragment is looked up in the fragment manager first and then among the child
	 * fragments, so it is found whichever one holds it.
	 */
	private void initCycleView() {
		cycleViewPager = (CycleViewPager) getFragmentManager()
				.findFragmentById(R.id.fragment_cycle_viewpager_content);
		if (cycleViewPager == null) {
			cycleViewPager = (CycleViewPager) getChildFragmentManager()
					.findFragmentById(R.id.fragment_cycle_viewpager_content);

		}
	}

	private RelativeLayout scoreEntry;

	private void bindTopButtons(View rv) {
		scoreEntry = (RelativeLayout) rv.findViewById(R.id.score_message);
		scoreEntry.setOnClickListener(new ScoreEntryClickListener(this));
		searchView = (TextView) rv.findViewById(R.id.search_edit);
		searchView.setOnClickListener(new SearchClickListener(this));
	}

	/**
	 * 轮播ad
	 */
	OnItemClickListener adClickListener = new AdClickListener(this);

	/**
	 * Requests the banner ads; AdsCallback adds them to ads and adViews and starts the carousel.
	 */
	private void loadAds() {

		Map params = new HashMap();
		params.put("action", "#selectAD");
		params.put("sort", 2 + "");
		new ApiService().requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx",
				params, new AdsCallback(this));

	}

	private GridView productGrid;

	/**
	 * Backing list for productAdapter; ProductClickListener reads products_id from the entry at
	 * the tapped position.
	 */
	List products;
	ProductAdapter productAdapter;

	private void initProductGrid(View rv) {
		productGrid = (GridView) rv.findViewById(R.id.product_grid);
		products = new ArrayList();
		productAdapter = new ProductAdapter(getActivity(), products);
		productGrid.setAdapter(productAdapter);
		productGrid.setOnItemClickListener(new ProductClickListener(this));
	}

	/**
	 * Fetches products with current 1 and size 2; ProductsCallback replaces products with the list
	 * in the reply.
	 */
	private void loadProducts() {
		Map params = new HashMap();
		params.put("action", "#selectProductsByBuy");
		params.put("current", 1 + "");
		params.put("size", 2 + "");
		new ApiService().requestJsonObject(Request.Method.POST,
				"http://203.0.113.10/cooperation/shop/servlet.jspx", params,
				new ProductsCallback(this));

	}

	/**
	 * Category maps with sort_id and sort_name, shared with sortAdapter and passed whole to the
	 * category screen.
	 */
	List sorts;
	private GridView sortGrid;
	private TextView searchView;

	CategoryAdapter sortAdapter;

	private void initSortGrid(View rv) {
		sortGrid = (GridView) rv.findViewById(R.id.category_grid);
		sorts = new ArrayList();
		sortAdapter = new CategoryAdapter(getActivity(), sorts);
		sortGrid.setAdapter(sortAdapter);
		sortGrid.setOnItemClickListener(new SortClickListener(this));
		// The requests start only here, after the carousel and the product grid have been set up
		// by the earlier calls in onCreateView.
		loadAds();
		loadSorts();
		loadProducts();
	}

	private void loadSorts() {
		Map params = new HashMap();
		params.put("action", "#selectSort");
		new ApiService().requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx",
				params, new SortsCallback(this));

	}

}
