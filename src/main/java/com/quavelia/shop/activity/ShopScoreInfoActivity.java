/*
 * Shows one score-shop entry, identified by the launching intent's id extra, and offers a bottom
 * popup for choosing a spec and a quantity before exchanging. onCreate reads shopId and then runs
 * initToolbar and initViews. initViews binds the views and calls loadDetail, which posts
 * #selectShopDetail and hands the reply to ShopScoreInfoDataCallback. showPopup and loadBanner are
 * package-visible and rely on state supplied from outside: showPopup reads shopInfo, which nothing
 * in this class assigns, and loadBanner takes the banner JSON as a string. The popup dims the
 * window and routes its buttons to listener classes that receive this activity and the popup's
 * quantity and address views.
 */
package com.quavelia.shop.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.BannerAdapter;
import com.quavelia.shop.adapter.TextListAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.base.UserInfo;
import com.quavelia.shop.cycleviewpager.CycleViewPager;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.ImageLoadHelper;
import com.quavelia.shop.util.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ShopScoreInfoActivity extends BaseActivity {

    /**
     * Read from the intent before initViews, because loadDetail sends it as the id parameter.
     */
    private String shopId;
    TextView nameText;
    TextView moneyText;
    TextView scoreText;
    TextView stockText;
    TextView priceText;
    TextView addressText;
    private ListView sortList;
    PopupWindow popup;
    GridView popupGrid;
    private TextView titleText;
    private TextView subtitleText;
    private CycleViewPager bannerPager;
    /**
     * Must be set before showPopup runs. Every key used there goes through toString, so a missing
     * key throws NullPointerException.
     */
    Map shopInfo;
    /**
     * BannerAdapter over sortItems for the sortList. sortNames is rebuilt from shop_sort each time
     * the popup opens.
     */
    BannerAdapter sortAdapter;
    List sortItems;
    List sortNames;



    /**
     * Pager pages, with the last banner copied to the front and the first copied to the end.
     * Neither list is cleared in this class, so each loadBanner call appends to both.
     */
    private List bannerViews = new ArrayList();
    /**
     * One UserInfo per banner path, carrying the full image URL and a link label built from its
     * index.
     */
    private List bannerItems = new ArrayList();
    private String[] bannerUrls = new String[]{
            "http://img.taodiantong.cn/v55183/infoimg/2013-07/130720115322ky.jpg",
            "http://pic30.nipic.com/20130626/8174275_085522448172_2.jpg",
            "http://pic18.nipic.com/20111215/577405_080531548148_2.jpg",
            "http://pic15.nipic.com/20110722/2912365_092519919000_2.jpg",
            "http://pic.58pic.com/58pic/12/64/27/55U58PICrdX.jpg"
    };

    private String[] sortIcons = new String[]{
            "drawable://2130837663",
            "drawable://2130837664",
            "drawable://2130837665",
    };

    private Toolbar toolbar;

    private ApiService http;


    /**
     * Inflates a fresh popup on every call, fills it from shopInfo and shows it at the bottom of
     * the window that holds view.
     */
    void showPopup(View view) {
        View popupView = getLayoutInflater().inflate(R.layout.item_live_info_pop, null);

        popupGrid = (GridView) popupView.findViewById(R.id.pop_grid);

        ImageView imageView = (ImageView) popupView.findViewById(R.id.home_image);
        // The stored home_image value is appended to a fixed host prefix, so shopInfo must hold a
        // path rather than a full URL.
        ImageLoader.getInstance().displayImage("http://203.0.113.10" + shopInfo.get("home_image").toString(),
                imageView, MyApplication.displayOptions);

        ((TextView) popupView.findViewById(R.id.home_name)).setText(shopInfo.get("shop_name").toString());
        ((TextView) popupView.findViewById(R.id.home_score)).setText("积分：" + shopInfo.get("shop_score").toString());
        ((TextView) popupView.findViewById(R.id.home_money)).setText("¥" + shopInfo.get("shop_money").toString());
        ((TextView) popupView.findViewById(R.id.home_stock)).setText("库存：" + shopInfo.get("shop_total").toString());

        final EditText editText = (EditText) popupView.findViewById(R.id.address_input);

        sortNames = new ArrayList();
        // "S M L" becomes three cells. "S  M" yields an empty middle cell, because split keeps
        // empty strings between separators and drops only trailing ones.
        String[] strings = shopInfo.get("shop_sort").toString().split(" ");
        sortNames.addAll(Arrays.asList(strings));
        TextListAdapter arrayAdapter = new TextListAdapter(this, sortNames);
        popupGrid.setAdapter(arrayAdapter);

        ImageView increaseBtn = (ImageView) popupView.findViewById(R.id.home_stock_increase);
        ImageView decreaseBtn = (ImageView) popupView.findViewById(R.id.home_stock_decrease);
        // The increase, decrease and exchange listeners all share this one quantity view, so they
        // see the same count.
        final TextView stockText = (TextView) popupView.findViewById(R.id.home_amount);
        increaseBtn.setOnClickListener(new ShopScoreInfoIncreaseClickListener(this, stockText));
        decreaseBtn.setOnClickListener(new ShopScoreInfoDecreaseClickListener(this, stockText));

        Button exchangeBtn = (Button) popupView.findViewById(R.id.home_exchange);
        // The exchange listener also receives the address field so it can read what the user
        // typed.
        exchangeBtn.setOnClickListener(new ShopScoreInfoExchangeClickListener(this, stockText, editText));

        // The final true makes the popup focusable, which the address EditText needs in order to
        // receive keyboard input.
        popup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, is what lets outside touches and the back
        // key dismiss the popup on some Android releases.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popup.setBackgroundDrawable(dw);

        // Dim the activity while the popup is shown
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Dims the whole activity window, not the popup. Nothing in this method restores the
        // alpha.
        lp.alpha = 0.4f;
        this.getWindow().setAttributes(lp);

        popup.setTouchable(true);
        popup.setOutsideTouchable(true);
        // Bottom gravity with zero offsets pins the popup to the bottom edge of the window that
        // contains view.
        popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popup.setAnimationStyle(R.style.popup_anim_style);
        popup.setFocusable(true);
        // Animation style and focusability set after showing take effect only once update is
        // called.
        popup.update();

        ImageView imgClose = (ImageView) popupView.findViewById(R.id.home_close);
        imgClose.setOnClickListener(new ShopScoreInfoPopupCloseClickListener(this));

        // Attached last. It fires however the popup closes: the close icon, an outside touch or
        // back.
        popup.setOnDismissListener(new ShopScoreInfoPopupDismissListener(this));
    }

    /**
     * Does nothing when json is exactly "[]". Otherwise it turns the JSON array of image paths
     * into banner items, builds the wrapped view list and starts a looping, auto-playing pager.
     */
    void loadBanner(String json) {
        if (!json.equals("[]")) {
            bannerPager = (CycleViewPager) getFragmentManager().findFragmentById(R.id.banner_fragment);

            ViewGroup.LayoutParams params = bannerPager.getViewPager().getLayoutParams();
            DisplayMetrics metric = getResources().getDisplayMetrics();
            params.width = metric.widthPixels;
            // Keeps a 4:3 shape with integer math. A width of 1080 gives 1080 / 4 * 3 = 810.
            // Dividing first can lose a pixel or two: 1082 also gives 810 instead of 811.
            params.height = metric.widthPixels / 4 * 3;
            bannerPager.getViewPager().setLayoutParams(params);

            try {
                List urls = JsonUtils.parseStringList(json);
                for (int i=0; i<urls.size(); i++) {
                    UserInfo image = new UserInfo();
                    image.setImageUrl("http://203.0.113.10" + urls.get(i));
                    image.setLink("图片-->" + i);
                    bannerItems.add(image);
                }
            }
            catch (JSONException ex) {
                // A parse error is only logged. Items added before it stay, and the view building
                // below still runs.
                ex.printStackTrace();
            }


            // The last image is put in front and the first image at the end so the pager can loop
            bannerViews.add(ImageLoadHelper.createImageView(this, ((UserInfo)bannerItems.get(bannerItems.size() - 1)).getImageUrl()));
            // For items A, B, C the views become C, A, B, C, A: five views for three items.
            for (int i = 0; i < bannerItems.size(); ++i) {
                bannerViews.add(ImageLoadHelper.createImageView(this, ((UserInfo)bannerItems.get(i)).getImageUrl()));
            }
            bannerViews.add(ImageLoadHelper.createImageView(this, ((UserInfo)bannerItems.get(0)).getImageUrl()));


            bannerPager.setLooping(true);
            // The view list is always two entries longer than the item list because of the
            // wrap-around copies.
            bannerPager.setImages(bannerViews, bannerItems, null);
            bannerPager.setAutoPlay(true);
            bannerPager.setInterval(4000);
            bannerPager.adjustDotsLayout();
        }

    }


    /**
     * Binds the detail views, attaches the sort-list adapter and the title listeners, then creates
     * http before loadDetail, which uses it.
     */
    private void initViews() {
        nameText = (TextView) findViewById(R.id.shop_name);
        moneyText = (TextView) findViewById(R.id.shop_money);
        scoreText = (TextView) findViewById(R.id.shop_score);
        stockText = (TextView) findViewById(R.id.shop_stock);
        priceText = (TextView) findViewById(R.id.shop_price);
        addressText = (TextView) findViewById(R.id.shop_address);
        sortList = (ListView) findViewById(R.id.shop_sort);
        sortList.setFocusable(false);

        sortItems = new ArrayList();

        sortAdapter = new BannerAdapter(this, sortItems);
        sortList.setAdapter(sortAdapter);

        titleText = (TextView) findViewById(R.id.title_text);
        subtitleText = (TextView) findViewById(R.id.subtitle_text);

        titleText.setOnClickListener(new ScoreInfoClickListener(this));
        subtitleText.setOnClickListener(new ShopScoreInfoSpecClickListener(this));

        http = new ApiService();

        loadDetail();
    }

    /**
     * Expects a JSON array reply. If the extra was missing, shopId is null and goes into the map
     * as null.
     */
    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("action", "#selectShopDetail");
        params.put("id", shopId);

        http.requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/app/servlet.jspx", params, new ShopScoreInfoDataCallback(this));
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.base_ic_back_dark);
        toolbar.setTitle("详情");
        toolbar.setTitleTextColor(getResources().getColor(R.color.base_basic_black));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ShopScoreInfoBackClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_score_info);

        // getStringExtra returns null when the intent has no id extra.
        shopId = getIntent().getStringExtra("id");

        initToolbar();
        initViews();
    }
}
