/*
 * Lists the current user's favourite products one page at a time. loadFavourites posts a page
 * number, a page size and the user id stored in UserInfoPrefs, and LoveDataCallback receives the
 * JSON reply together with this activity. Pull-to-refresh, the footer's load-more tap, item clicks
 * and back navigation are handled by separate listener classes that also get the activity. They
 * share the package-visible list, adapter, paging counters and footer views. initViews requests
 * the first page as soon as the views exist.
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
import com.quavelia.shop.adapter.LoveProductAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我喜欢的
 */
public class LoveActivity extends BaseActivity {

    private Toolbar toolbar;
    /**
     * The refresh layout and footer views are package-visible so the callback and listener classes
     * can stop the spinner and update the footer.
     */
    SwipeRefreshLayout refreshLayout;
    TextView footerText;
    LinearLayout footerLayout;
    private ListView listView;

    /**
     * The adapter is built on this same list instance, so whatever fills the list must notify the
     * adapter afterwards.
     */
    List dataList;
    LoveProductAdapter adapter;
    /**
     * Counts the pages already loaded; every request asks for currentPage + 1, so the count starts
     * at 0 and the first request is for page 1.
     */
    int currentPage;
    int pageSize;

    private ApiService client;

    boolean hasMore;

    /**
     * Page numbers are sent as strings in the form map; the page passed in is used as-is, so
     * callers decide the 1-based page.
     */
    void loadFavourites(int currentPage, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectFavourite");
        params.put("current", String.valueOf(currentPage));
        params.put("size", String.valueOf(pageSize));
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));
        client.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new LoveDataCallback(this));
    }

    // Lets the separate callback classes reach the private loader.
    static void callLoadFavourites(LoveActivity activity, int currentPage, int pageSize) {
        activity.loadFavourites(currentPage, pageSize);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // Sets the refresh spinner's resting offset to 200, with scaling on, while the user pulls
        // down.
        refreshLayout.setProgressViewEndTarget(true, 200);
        refreshLayout.setOnRefreshListener(new LoveRefreshListener(this));

        listView = (ListView) findViewById(R.id.listview);
        dataList = new ArrayList();
        adapter = new LoveProductAdapter(this, dataList);
        View view = LayoutInflater.from(this).inflate(R.layout.loadmore, null);
        footerText = (TextView) view.findViewById(R.id.load_more_text);
        footerLayout = (LinearLayout) view.findViewById(R.id.load_more_layout);
        footerText.setOnClickListener(new LoveLoadMoreListener(this));
        // The footer is added as not selectable, so taps on it never reach LoveItemClickListener.
        // It is added before setAdapter.
        listView.addFooterView(view, null, false);
        // The footer starts disabled and blank, so load-more cannot be tapped until something
        // re-enables it after a reply.
        footerText.setEnabled(false);
        footerText.setText("");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LoveItemClickListener(this));

        client = new ApiService();
        currentPage = 0;
        // Starts paging from scratch: currentPage is 0, so this asks for page 1 with 8 items.
        loadFavourites(currentPage + 1, 8);
    }

    /**
     * 加载更多
     */
    final void loadMore() {
        // Hides the tappable text and shows the progress layout, so the same page is not requested
        // twice while one request is pending.
        footerText.setVisibility(View.GONE);
        footerLayout.setVisibility(View.VISIBLE);
        // Uses the same page size of 8 as the first load; for example, with currentPage at 2 this
        // asks for page 3.
        loadFavourites(currentPage + 1, 8);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_img2);
        toolbar.setTitle("我喜欢的");
        toolbar.setTitleTextColor(getResources().getColor(R.color.black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new LoveBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and initViews look up views.
        setContentView(R.layout.activity_love);
        initToolbar();
        initViews();
    }
}
