/*
 * Searches products by keyword and shows the results in a grid with a load-more footer. initViews
 * sets up the grid, creates the ApiService and attaches ShopSearchEditorActionListener to the
 * keyword field. It sends no request, so nothing loads until a listener triggers one. loadProducts
 * posts #selectProducts with the page, the size and the keyword field, and ShopSearchDataCallback
 * receives the reply together with this activity.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ProductAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.util.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSearchActivity extends BaseActivity {

    /**
     * Sent as the keyword parameter. It stays null until something assigns it, since initViews
     * only attaches the editor listener.
     */
    String keyword;

    List products;

    ProductAdapter adapter;

    LinearLayout loadMoreLayout;
    TextView loadMoreText;


    EditText keywordInput;

    private ApiService http;
    private Toolbar toolbar;
    private GridViewWithHeaderAndFooter gridView;


    /**
     * Last loaded page. showLoadMore asks for page + 1 with a size of 8.
     */
    int page;
    int pageSize;

    boolean loading;


    /**
     * keyword is read at call time, so it must be set before a search or load-more request is
     * made.
     */
    void loadProducts(int current, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectProducts");
        params.put("current", "" + current);
        params.put("size", "" + size);
        params.put("keyword", keyword);

        http.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new ShopSearchDataCallback(this));
    }


    private void initViews() {
        keywordInput = (EditText)findViewById(R.id.keyword);
        gridView = (GridViewWithHeaderAndFooter)findViewById(R.id.search_grid);

        products = new ArrayList();
        adapter = new ProductAdapter(this, products);

        View loadMoreView = LayoutInflater.from(ShopSearchActivity.this).inflate(R.layout.load_more, null);
        loadMoreText = (TextView)loadMoreView.findViewById(R.id.load_more);
        loadMoreLayout = (LinearLayout)loadMoreView.findViewById(R.id.load_layout);

        loadMoreText.setOnClickListener(new ShopSearchLoadMoreClickListener(this));

        // The false flag marks the footer as not selectable, so it is not handled as a product
        // cell.
        gridView.addFooterView(loadMoreView, null, false);

        // Starts disabled and blank until something re-enables it.
        loadMoreText.setEnabled(false);
        loadMoreText.setText("");

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ShopSearchItemClickListener(this));

        // Created before the editor listener is attached, so a search started from the keyboard
        // finds http ready.
        http = new ApiService();


        keywordInput.setOnEditorActionListener(new ShopSearchEditorActionListener(this));
    }

    /**
     * Switches the footer to its progress layout and requests the next page for the current
     * keyword.
     */
    final void showLoadMore() {
        loadMoreText.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadProducts(page + 1, 8);
    }

    private void initToolbar() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.base_ic_back_dark);
        toolbar.setTitle("搜索");
        toolbar.setTitleTextColor(getResources().getColor(R.color.base_basic_black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ShopSearchBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_search);

        initToolbar();
        initViews();
    }
}
