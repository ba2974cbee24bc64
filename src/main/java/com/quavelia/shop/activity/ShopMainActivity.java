/*
 * Shows one category's products in a grid, eight per request, with pull-to-refresh, three sort
 * views and a footer. onCreate reads the category id and name and an ItemListHolder of all
 * categories from the intent. It copies each category's "sort_name" into sortNames, then wires the
 * header and the grid. loadProducts sends sortId and orderBy with every page request and passes
 * the JSON reply to ShopListCallback with this activity. products, page, pageCount, loading,
 * orderBy, sortId, sortNames and the sort and footer views are package-visible for the listener
 * and callback objects that receive the activity.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ProductAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.util.ApiService;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopMainActivity extends BaseActivity
{
  private GridViewWithHeaderAndFooter gridView;
  TextView footerText;
  LinearLayout footerLayout;
  List sorts;
  List products;
  ProductAdapter productAdapter;
  String sortId;
  int page;
  int pageCount;
  /**
   * Starts empty, so the first request posts orderBy as "".
   */
  String orderBy = "";
  TextView priceSortView;
  private String sortName;
  SwipeRefreshLayout refreshLayout;
  String[] sortNames;
  TextView salesSortView;
  TextView scoreSortView;
  private ApiService requestClient;
  boolean loading;
  
  /**
   * The page number is 1-based. sortId and orderBy are read when the call is made, so changing
   * them affects only later requests.
   */
  void loadProducts(int current, int size)
  {
    HashMap params = new HashMap();
    params.put("action", "#selectProducts");
    params.put("current", "" + current);
    params.put("size", "" + size);
    params.put("sortId", sortId);
    params.put("orderBy", orderBy);
    requestClient.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new ShopListCallback(this));
  }
  
  private void initViews()
  {
    this.priceSortView = ((TextView)findViewById(R.id.price_sort_view));
    // sortName is already set from the intent, because onCreate reads it before calling initViews.
    this.priceSortView.setText(sortName);
    this.salesSortView = ((TextView)findViewById(R.id.sales_sort_view));
    this.scoreSortView = ((TextView)findViewById(R.id.score_sort_view));
    this.priceSortView.setOnClickListener(new ShopSortClickListener(this));
    this.salesSortView.setOnClickListener(new PriceSortClickListener(this));
    this.scoreSortView.setOnClickListener(new SalesSortClickListener(this));
    this.refreshLayout = ((SwipeRefreshLayout)findViewById(R.id.shop_refresh_layout));
    this.refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
        android.R.color.holo_orange_light, android.R.color.holo_green_light);
    this.refreshLayout.setSize(0);
    this.refreshLayout.setProgressViewEndTarget(true, 200);
    this.refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
    this.gridView = ((GridViewWithHeaderAndFooter)findViewById(R.id.gridview));
    this.products = new ArrayList();
    this.productAdapter = new ProductAdapter(this, this.products);
    View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer, null);
    this.footerText = ((TextView)footerView.findViewById(R.id.footer_text));
    this.footerLayout = ((LinearLayout)footerView.findViewById(R.id.footer_layout));
    this.footerText.setOnClickListener(new ShopMenuClickListener(this));
    // The footer is added as not selectable, so the grid does not treat it as an item.
    this.gridView.addFooterView(footerView, null, false);
    // The footer starts disabled and blank until other code changes it.
    this.footerText.setEnabled(false);
    this.footerText.setText("");
    this.gridView.setAdapter(this.productAdapter);
    this.gridView.setOnItemClickListener(new ShopItemClickListener(this));
    this.requestClient = new ApiService();
    this.page = 0;
    // With page at 0, the first request sends current "1" and size "8".
    loadProducts(1 + this.page, 8);
  }
  
  /**
   * Hides the footer text, shows the loading layout and requests page + 1. For example, with page
   * at 3 it sends current "4".
   */
  final void resetFooter()
  {
    this.footerText.setVisibility(View.GONE);
    this.footerLayout.setVisibility(View.VISIBLE);
    loadProducts(1 + this.page, 8);
  }
  
  private void initSortViews()
  {
    ImageView backView = (ImageView)findViewById(R.id.back_view);
    TextView searchView = (TextView)findViewById(R.id.search_view);
    backView.setOnClickListener(new ShopBackClickListener(this));
    searchView.setOnClickListener(new ShopSearchClickListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sort_menu);
    Intent intent = getIntent();
    this.sortId = intent.getStringExtra("sort");
    this.sortName = intent.getStringExtra("sort_name");
    // The "sortAll" extra must be an ItemListHolder. A missing extra fails at getItems.
    this.sorts = ((ItemListHolder)intent.getSerializableExtra("sortAll")).getItems();
    // Index i in sortNames matches index i in sorts, so 3 categories give 3 names. Each item must
    // be a Map with a non-null "sort_name", or toString fails.
    this.sortNames = new String[this.sorts.size()];
    for (int i = 0; i < this.sorts.size(); i++) {
      this.sortNames[i] = ((Map)this.sorts.get(i)).get("sort_name").toString();
    }
    // Both setup methods run only after the intent fields are read, which initViews depends on for
    // sortName.
    initSortViews();
    initViews();
  }
}
