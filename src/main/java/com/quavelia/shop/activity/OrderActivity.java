/*
 * Shows the user's orders as four tabbed fragments in a ViewPager, with a badge on each tab.
 * onCreate stores the activity in the static instance field and builds the toolbar. It then calls
 * initTabs, which wires the fragments and titles into one adapter, creates one badge per tab and
 * starts loadOrderCount. The count reply, a JSON array, goes to OrderCountCallback together with
 * this activity. setBadgeValue updates one tab's badge and depends on initTabs having filled the
 * badges array first.
 */
package com.quavelia.shop.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.FragmentTabAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.fragment.OrderFragment;
import com.quavelia.shop.fragment.OrderListFragment;
import com.quavelia.shop.fragment.ReceivedOrderFragment;
import com.quavelia.shop.fragment.ShippingOrderFragment;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.view.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderActivity extends BaseActivity {

    /**
     * Static handle to the most recently created activity, assigned in onCreate; it is public so
     * code outside this class can reach it.
     */
    public static OrderActivity instance;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Tab titles, matched by index to the fragment list and the badges array; createBadge reads
     * titles.get(index) for the tab text.
     */
    List titles;
    /**
     * One entry per tab, sized from the fragment count in initTabs; an entry stays null if
     * createBadge returns early because the tab is missing.
     */
    private BadgeView[] badges;
    private ApiService orderLoader;

    /**
     * Zero hides the badge but still resets its text to 0, and any other value, negatives
     * included, is shown. The index must be below the tab count, and initTabs must already have
     * created the badges.
     */
    void setBadgeValue(int index, int value) {
        if (value == 0) {
            badges[index].setText("" + 0);
            badges[index].hide();
        } else {
            badges[index].setText("" + value);
            badges[index].show();
        }
    }

    /**
     * On first use this inflates view_tab as the tab's custom view and copies in the title,
     * marking tab 0's text selected so the first tab looks active. The badge is attached to the
     * custom view's parent, not the custom view. The initial value is written as text, but show is
     * not called.
     */
    private void createBadge(int index, int value) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) return;
        View tabView = tab.getCustomView();
        if (tabView == null) {
            tabView = LayoutInflater.from(this).inflate(R.layout.view_tab, null);
            TextView tabTextView = (TextView) tabView.findViewById(R.id.tabText);
            tabTextView.setText((CharSequence) (titles.get(index)));
            if (index == 0) tabTextView.setSelected(true);
            tab.setCustomView(tabView);
        }
        badges[index] = new BadgeView(this, (View) tabView.getParent());
        badges[index].setBadgePosition(2);
        badges[index].setText("" + value);
    }

    private void initTabs() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        titles =new ArrayList();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");

        List fragmentList = new ArrayList<>();
        fragmentList.add(new OrderListFragment());
        fragmentList.add(new OrderFragment());
        fragmentList.add(new ShippingOrderFragment());
        fragmentList.add(new ReceivedOrderFragment());

        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, titles);

        viewPager.setAdapter(fragmentTabAdapter);

        // setTabsFromPagerAdapter rebuilds the tabs from the adapter, so the badges are created
        // only after both calls; that way they attach to the final tab objects.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(fragmentTabAdapter);

        badges = new BadgeView[fragmentList.size()];
        for (int i = 0; i < fragmentList.size(); i++) {
            createBadge(i, 0);
        }

        //获取数量的网络连接类
        orderLoader = new ApiService();
        // The loader is created just above because loadOrderCount sends its request through it.
        loadOrderCount();
    }

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setTitle("我的订单");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new OrderBackListener(this));
    }

    /**
     * Posts the selectOrderCount action with the stored user id and hands the JSON-array reply to
     * OrderCountCallback. It is public so the counts can be requested again, and it needs
     * orderLoader from initTabs.
     */
    public void loadOrderCount() {
        Map<String, String> params = new HashMap<String, String>();

        params.put("action", "#selectOrderCount");
        params.put("userId", UserInfoPrefs.getUserField(this, "user_id"));

        orderLoader.requestJsonArray(Request.Method.POST, "http://203.0.113.10/api/servlet.jspx", params, new OrderCountCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);

        // Set before initTabs, so the static handle already exists when the count request starts.
        instance = this;

        initToolbar();
        initTabs();
    }
}
