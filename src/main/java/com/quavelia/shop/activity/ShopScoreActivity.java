/*
 * Shows the signed-in user's score and a paginated grid of score-shop entries, with
 * pull-to-refresh and a load-more footer. onCreate sets the layout, then calls initToolbar and
 * initViews. initViews binds the views, creates the ApiService, requests page 1 with 8 entries and
 * starts the user lookup behind a loading dialog. Replies go to ScoreListCallback and
 * UserInfoCallback, which receive this activity. showListView and showUserScore are
 * package-visible, so classes in this package can call them. The options menu opens
 * ShopScoreOrderActivity.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import in.srain.cube.views.GridViewWithHeaderAndFooter;

import com.quavelia.shop.R;
import com.quavelia.shop.adapter.ShopScoreAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopScoreActivity extends BaseActivity {

    /**
     * Raw-typed backing list created in initViews before the adapter that is built over it.
     */
    List items;

    ShopScoreAdapter adapter;
    /**
     * Created lazily by loadUser and reused afterwards.
     */
    LoadingDialog progressDialog;

    /**
     * showListView hides loadMoreText and shows loadMoreLayout before it requests the next page.
     */
    LinearLayout loadMoreLayout;
    TextView loadMoreText;

    private ApiService http;



    private Toolbar toolbar;
    private TextView scoreText;
    private String[] iconUris = {"drawable://2130837659", "drawable://2130837660", "drawable://2130837661",
            "drawable://2130837662"};
    private GridViewWithHeaderAndFooter gridView;
    SwipeRefreshLayout refreshLayout;


    /**
     * Last loaded page. Both request sites ask for page + 1, so 0 means the first request fetches
     * page 1.
     */
    int page;
    int pageSize;

    boolean loading;

    /**
     * Posts #selectShop with the page number and size as strings. The reply goes to
     * ScoreListCallback instead of being returned, and this method changes no fields itself.
     */
    void loadShops(int current, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectShop");
        params.put("current", "" + current);
        params.put("size", "" + size);


        http.requestJsonObject(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params, new ScoreListCallback(this));
    }

    private void initViews() {

        scoreText = (TextView)findViewById(R.id.user_score);

        refreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe);

        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // The spinner scales as it appears and comes to rest 200 pixels from the top.
        refreshLayout.setProgressViewEndTarget(true, 200);

        refreshLayout.setOnRefreshListener(new ScoreRefreshListener(this));

        gridView = (GridViewWithHeaderAndFooter)findViewById(R.id.grid);

        items = new ArrayList();
        adapter = new ShopScoreAdapter(this, items);

        // Inflated with a null parent, so the root layout params from the XML are not applied.
        View loadMoreView = LayoutInflater.from(ShopScoreActivity.this).inflate(R.layout.load_more, null);
        loadMoreText = (TextView)loadMoreView.findViewById(R.id.load_more);
        loadMoreLayout = (LinearLayout)loadMoreView.findViewById(R.id.load_layout);

        loadMoreText.setOnClickListener(new ScoreRetryClickListener(this));

        // The false flag marks the footer as not selectable, so it is not treated as a clickable
        // grid cell.
        gridView.addFooterView(loadMoreView, null, false);

        // Starts disabled and blank, so a tap does nothing until something re-enables the footer
        // and gives it a label.
        loadMoreText.setEnabled(false);
        loadMoreText.setText("");

        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ScoreItemClickListener(this));

        // Must exist before the loadShops call below, which dereferences http.
        http = new ApiService();


        page = 0;
        loadShops(page + 1, 8);

        // loadUser builds its own ApiService instead of using http.
        loadUser();
    }

    /**
     * Looks up the user by the user_id stored in UserInfoPrefs, shows the shared dialog and hands
     * the array reply to UserInfoCallback.
     */
    private void loadUser() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectUserById");
        params.put("id", UserInfoPrefs.getUserField(this, "user_id"));

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show();

        ApiService api = new ApiService();
        api.requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params,
                new UserInfoCallback(this));
    }

    /**
     * Reads the score from the stored user map, not from a reply. The user_score value must be a
     * CharSequence for the cast to succeed.
     */
    final void showUserScore() {
        Map data = UserInfoPrefs.getUserInfo(this);
        scoreText.setText((CharSequence) data.get("user_score"));
    }


    /**
     * If page has not advanced since the last request, the same page is fetched again.
     */
    final void showListView() {
        loadMoreText.setVisibility(View.GONE);
        loadMoreLayout.setVisibility(View.VISIBLE);
        loadShops(page + 1, 8);
    }

    private void initToolbar() {
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.base_ic_back_dark);
        toolbar.setTitle("积分商城");
        toolbar.setTitleTextColor(getResources().getColor(R.color.base_basic_black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ShopScoreBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_score_list);


        // initToolbar installs the toolbar as the action bar, so the menu from onCreateOptionsMenu
        // appears in it.
        initToolbar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_shop_score, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_shop_order:
                startActivity(new Intent(ShopScoreActivity.this, ShopScoreOrderActivity.class));
                overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                break;
        }
        // After the break, the superclass result is still returned for the handled item.
        return super.onOptionsItemSelected(item);
    }
}
