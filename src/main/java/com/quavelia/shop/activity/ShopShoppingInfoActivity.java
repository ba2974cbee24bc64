/*
 * Product detail screen. onCreate reads the product id from the launching intent, then initViews
 * wires the buttons and fetches the product detail and, for logged-in users, the favourite status.
 * Each of these is a POST to one servlet, with the operation chosen by the "action" parameter. The
 * detail reply fills the price fields, the banner, the detail images, and the color and size lists
 * shared by the page grids and the spec popup. Favourite state lives in isFavourite and
 * favouriteId and changes only on server replies. The spec popup opens only once productInfo has
 * arrived.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.BannerAdapter;
import com.quavelia.shop.adapter.TextListAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.LoginChecker;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.cycleviewpager.CycleViewPager;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.ImageLoadHelper;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.StringCallback;
import com.quavelia.shop.view.spotsdialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopShoppingInfoActivity extends BaseActivity {
    private Toolbar toolbar;
    /**
     * Starts empty and is replaced in onCreate by the intent extra; every request built here sends
     * it as the product key.
     */
    private String productId = "";
    ImageView favouriteImageView;
    /**
     * Column map of the first detail row. It stays null until loadProductDetail succeeds, and
     * showSpecPopup returns early while it is null.
     */
    Map productInfo;
    TextView priceView, oldPriceView, stockView, salesView, brandView, shopNameView;
    EditText quantityEditText, remarkEditText, noteEditText;
    GridView colorGridView, sizeGridView;
    /**
     * Backing lists shared by the page grids and the popup grids. Once the detail has loaded,
     * sizeList always ends with the custom-size entry, and addToCart and the popup treat its last
     * index as custom.
     */
    List colorList, sizeList;
    TextListAdapter colorAdapter, sizeAdapter;
    private ListView recommendListView;
    List recommendList;
    BannerAdapter recommendAdapter;
    private TextView favouriteButton, addCartButton, buyNowButton;

    private ApiService serverClient;

    private CycleViewPager bannerPager;
    /**
     * Banner pages in display order, including one extra copy at each end; see loadBanner for the
     * layout.
     */
    private List bannerViews = new ArrayList();
    /**
     * One UserInfo per banner image, in the order the server listed them.
     */
    private List bannerItems = new ArrayList();

    /**
     * Created lazily on the first add-to-cart and reused afterwards.
     */
    SpotsDialog loadingDialog;
    /**
     * Mirror the server's favourite record. favouriteId is the record id that deleteFavourite
     * sends, and it is 0 whenever isFavourite is false.
     */
    boolean isFavourite = false;
    int favouriteId = 0;

    /**
     * Rebuilt on every showSpecPopup call, so these always refer to the most recently opened
     * popup.
     */
    PopupWindow specPopupWindow;
    GridView popupColorGridView, popupSizeGridView;

    private void initToolbar(){
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setTitle("商品详情");
        this.toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(this.toolbar);

        // The back arrow finishes the screen without overriding the transition animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化控件，并设置监听事件
     */
    private void initViews(){
        priceView = (TextView) findViewById(R.id.price);
        oldPriceView = (TextView) findViewById(R.id.old_price);
        stockView = (TextView) findViewById(R.id.stock);
        quantityEditText = (EditText) findViewById(R.id.remark);
        salesView = (TextView) findViewById(R.id.sales);
        brandView = (TextView) findViewById(R.id.brand);
        shopNameView = (TextView) findViewById(R.id.shop_name);

        colorGridView = (GridView) findViewById(R.id.color_grid_view);
        colorList = new ArrayList();
        colorAdapter = new TextListAdapter(ShopShoppingInfoActivity.this, colorList);
        colorGridView.setAdapter(colorAdapter);

        sizeGridView = (GridView) findViewById(R.id.size_grid_view);
        sizeList = new ArrayList();
        sizeAdapter = new TextListAdapter(ShopShoppingInfoActivity.this, sizeList);
        sizeGridView.setAdapter(sizeAdapter);
        sizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //更新选择状态
                if(sizeAdapter != null){
                    // Stores the tapped position in the adapter so it can draw the selected state.
                    sizeAdapter.setSelectedId(i);
                }

            }
        });

        recommendListView = (ListView) findViewById(R.id.list_view);
        recommendList = new ArrayList();
        recommendAdapter = new BannerAdapter(ShopShoppingInfoActivity.this, recommendList);
        recommendListView.setAdapter(recommendAdapter);

        noteEditText = (EditText) findViewById(R.id.note);
        remarkEditText = (EditText) findViewById(R.id.remark);

        // favouriteButton and favouriteImageView toggle the same state: they delete when already a
        // favourite and insert otherwise. Nothing happens when LoginChecker reports the user as
        // logged out.
        favouriteButton = (TextView) findViewById(R.id.btn_favourite);
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = LoginChecker.isLoggedIn(ShopShoppingInfoActivity.this);
                if (isLogin) {
                    if(isFavourite){
                        deleteFavourite();
                    } else {
                        insertFavourite();
                    }
                }

            }
        });
        addCartButton = (TextView) findViewById(R.id.btn_add_cart);
        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = LoginChecker.isLoggedIn(ShopShoppingInfoActivity.this);
                if (isLogin) {
                    // Anchors the popup to the root layout. The popup returns without showing if
                    // productInfo has not arrived yet.
                    showSpecPopup(findViewById(R.id.layout));
                }
            }
        });
        buyNowButton = (TextView) findViewById(R.id.btn_buy_now);
        buyNowButton.setOnClickListener(new AddToCartListener(this));
        findViewById(R.id.shop_shopping_info_consult).setOnClickListener(new ShopShoppingConsultClickListener(this));

        favouriteImageView = (ImageView) findViewById(R.id.favourite);
        favouriteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLogin = LoginChecker.isLoggedIn(ShopShoppingInfoActivity.this);
                if (isLogin) {
                    if(isFavourite){
                        deleteFavourite();
                    } else {
                        insertFavourite();
                    }
                }
            }
        });

        // serverClient must exist before loadProductDetail below, which uses it; checkFavourite
        // builds its own ApiService.
        serverClient = new ApiService();

        loadProductDetail();

        // Favourite status is queried only for logged-in users; otherwise the favourite views keep
        // their layout defaults.
        if (LoginChecker.isLoggedIn(ShopShoppingInfoActivity.this)) {
            checkFavourite();
        }

    }

    /**
     * Posts an #insertCart request built from the popup choice and, on success, opens the cart
     * list with the returned cart id. colorPosition and sizePosition index colorList and sizeList.
     * When sizePosition is the last index (the custom entry), the typed remark is sent as remark2
     * instead of the list label. Example: with sizes [S, M, 自定义], position 2 sends the remark text
     * and position 1 sends M. The raw positions are also sent as position1 and position2.
     */
    final void addToCart(String orderTime,int colorPosition,int sizePosition,String number,String remark) {

        Map params = new HashMap();
        params.put("action", "#insertCart");
        String userId = UserInfoPrefs.getUserField(ShopShoppingInfoActivity.this, "user_id");
        params.put("userId", userId);
        params.put("productsId",productId);
        params.put("orderTime",orderTime);
        params.put("remark1",colorList.get(colorPosition));
        if(sizePosition == sizeList.size()-1){
            params.put("remark2",remark);
        } else {
            params.put("remark2",sizeList.get(sizePosition));
        }

        params.put("number",number);
        params.put("position1",colorPosition + "");
        params.put("position2",sizePosition + "");
        if (loadingDialog==null)
        {
            loadingDialog = new SpotsDialog(ShopShoppingInfoActivity.this);
        }
        loadingDialog.show();
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("addToCart",response);
                loadingDialog.dismiss();
                try {
                    // A reply that is not a JSON object lands in the catch, which shows an
                    // unknown-error toast instead of navigating.
                    JSONObject jsonObject = new JSONObject(response);
                    String cartLatestId = JsonUtils.getString(jsonObject,"cartLatestId");

                    Intent intent = new Intent(ShopShoppingInfoActivity.this, ShopCartProductListActivity.class);
                    intent.putExtra("cartLatestId",cartLatestId);
                    startActivity(intent);
                    // Forward navigation uses the right-to-left slide, the mirror of the finish
                    // listeners' backward slide.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                } catch (JSONException e) {
                    Toast.makeText(ShopShoppingInfoActivity.this,
                            "未知错误",
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                Toast.makeText(ShopShoppingInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Asks whether this user has favourited productId, then syncs isFavourite, favouriteId and
     * both favourite views with the answer. Status is compared with the string "true", and any
     * other value resets the screen to not-favourite. Parsing the id through Double accepts both
     * "12" and "12.0" and yields 12.
     */
    final void checkFavourite() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#isFavourite");
        String userId = UserInfoPrefs.getUserField(ShopShoppingInfoActivity.this, "user_id");
        params.put("userId", userId);
        params.put("productsId", productId);
        new ApiService().requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("checkFavourite", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = JsonUtils.getString(jsonObject, "status");
                    if (status.equals("true")) {
                        isFavourite = true;
                        favouriteId = (int) Double.parseDouble(JsonUtils.getString(jsonObject, "id"));
                        favouriteButton.setText("已收藏");
                        favouriteImageView.setImageResource(R.drawable.ic_stars_secondary_24dp);
                    } else {
                        isFavourite = false;
                        favouriteId = 0;
                        favouriteButton.setText("收藏");
                        favouriteImageView.setImageResource(R.drawable.ic_stars_primary_24dp);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                Toast.makeText(ShopShoppingInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes the favourite record by favouriteId, so it depends on an earlier checkFavourite
     * having stored that id. A plain "true" reply resets the local state without asking the server
     * again.
     */
    final void deleteFavourite() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#deleteFavourite");
        params.put("id", "" + favouriteId);
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("deleteFavourite", response);
                if (response.equals("true")) {
                    isFavourite = false;
                    favouriteId = 0;
                    favouriteButton.setText("收藏");
                    favouriteImageView.setImageResource(R.drawable.ic_stars_primary_24dp);
                } else {
                    Toast.makeText(ShopShoppingInfoActivity.this,
                            "未知错误",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(ShopShoppingInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates the favourite. On a "true" reply it calls checkFavourite to learn the new record id,
     * which a later deleteFavourite needs.
     */
    final void insertFavourite() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#insertFavourite");
        String userId = UserInfoPrefs.getUserField(ShopShoppingInfoActivity.this, "user_id");
        params.put("userId", userId);
        params.put("productsId", productId);
        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logWithTag("insertFavourite", response);
                if (response.equals("true")) {
                    checkFavourite();
                } else {
                    Toast.makeText(ShopShoppingInfoActivity.this,
                            "未知错误",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(ShopShoppingInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the detail rows for productId and uses only the first row. It fills the text views,
     * builds the banner from home_image, and appends one ImageView per detail_image path into
     * layout_detail_images. It then fills the color and size lists and checks the first item of
     * each grid.
     */
    private void loadProductDetail(){

        Map<String, String> params = new HashMap<String, String>();
        params.put("action", "#selectProductsDetail");
        params.put("id", productId);

        serverClient.requestString(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new StringCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONArray result = new JSONArray(response);
                    // An empty array throws JSONException at getJSONObject(0). The catch below
                    // handles it, leaving productInfo null so the spec popup never opens.
                    productInfo = JsonUtils.toMap(result.getJSONObject(0));

                    priceView.setText(productInfo.get("products_price").toString());
                    oldPriceView.setText("￥" + productInfo.get("products_old_price").toString());
                    // Setting the flag this way replaces the paint's other flags instead of adding
                    // to them.
                    oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//strike-through
                    stockView.setText(productInfo.get("products_stock").toString());
                    brandView.setText(productInfo.get("products_brand").toString());
                    shopNameView.setText(productInfo.get("shop_name").toString());

                    List colorNameList = JsonUtils.parseList(
                            productInfo.get("color_name").toString());
                    List sizeNameList = JsonUtils.parseList(
                            productInfo.get("size__name").toString());

                    List detailImageList = JsonUtils.parseList(
                            productInfo.get("detail_image").toString());

                    loadBanner(productInfo.get("home_image").toString());

                    //load detail image
                    LinearLayout imagesLayout =
                            (LinearLayout) findViewById(R.id.layout_detail_images);
                    imagesLayout.setOrientation(LinearLayout.VERTICAL);

                    for(int i = 0; i < detailImageList.size(); i++){

                        ImageView imagView = new ImageView(ShopShoppingInfoActivity.this);

                        // Backslashes are stripped from each path before the server host is
                        // prefixed, so an escaped path such as \/img\/a.jpg becomes /img/a.jpg.
                        ImageLoader.getInstance().displayImage(
                                "http://203.0.113.10" + ((String)detailImageList.get(i)).replace("\\", ""),
                                imagView,
                                MyApplication.displayOptions);

                        imagesLayout.addView(imagView);
                    }

                    // The custom entry is appended after the server sizes, so its index is always
                    // sizeList.size()-1; addToCart and the popup both rely on that.
                    colorList.addAll(colorNameList);
                    colorAdapter.notifyDataSetChanged();
                    // Pre-checks index 0 in both grids so the popup has a checked position to copy
                    // when it opens.
                    colorGridView.setItemChecked(0,true);
                    sizeList.addAll(sizeNameList);
                    sizeList.add("自定义");
                    sizeAdapter.notifyDataSetChanged();
                    sizeGridView.setItemChecked(0,true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Toast.makeText(ShopShoppingInfoActivity.this,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_shopping_info);

        // Must be set before initViews, because the requests started there send it.
        productId = getIntent().getStringExtra("id");

        initToolbar();
        initViews();
    }

    /**
     * Builds the looping banner from a JSON array of image paths; an input of exactly "[]" skips
     * all of it. bannerViews receives the last image first, then every image in order, then the
     * first image again. For images A, B, C it holds C, A, B, C, A, while bannerItems holds only
     * A, B, C.
     */
    void loadBanner(String items){
        if (!items.equals("[]")) {
        bannerPager = (CycleViewPager) getFragmentManager()
                .findFragmentById(R.id.banner_pager);

        ViewGroup.LayoutParams params = bannerPager.getViewPager().getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        params.width = width;
        // Integer math divides first: a width of 1080 gives 1080/4*3 = 810 px, and a width of 1081
        // also gives 810 because the remainder is dropped.
        params.height = width/4*3;
        bannerPager.getViewPager().setLayoutParams(params);

        String backgroundUrl = "";
        try {
            List imageList = JsonUtils.parseList(items);
            for(int i = 0; i <imageList.size(); i++){
                backgroundUrl = (String) imageList.get(i);
                // A UserInfo object is used only as a banner item holder here, with just its image
                // url and a link label set.
                com.quavelia.shop.base.UserInfo info = new com.quavelia.shop.base.UserInfo();
                info.setImageUrl("http://203.0.113.10" + backgroundUrl);
                info.setLink("图片" + "-->" + i);
                bannerItems.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 将最后一个ImageView添加进来
        bannerViews.add(ImageLoadHelper.createImageView(ShopShoppingInfoActivity.this, ((com.quavelia.shop.base.UserInfo) bannerItems.get(bannerItems.size() - 1)).getImageUrl()));

        for (int i = 0; i < bannerItems.size(); i++) {
            bannerViews.add(ImageLoadHelper.createImageView(
                    ShopShoppingInfoActivity.this,
                    ((com.quavelia.shop.base.UserInfo)bannerItems.get(i)).getImageUrl()));
        }
        // 将第一个ImageView添加进来
        bannerViews.add(ImageLoadHelper.createImageView(ShopShoppingInfoActivity.this, ((com.quavelia.shop.base.UserInfo) bannerItems.get(0)).getImageUrl()));

        bannerPager.setLooping(true);
        // 初始化CycleViewPager
        bannerPager.setImages(bannerViews, bannerItems, null);
        // 设置轮播
        bannerPager.setAutoPlay(true);
        // The pager advances automatically every 4000 ms.
        bannerPager.setInterval(4 * 1000);
        bannerPager.adjustDotsLayout();
    }}

    /**
     * Opens a bottom popup for choosing color, size and order quantity, seeded from the page
     * grids' current checked positions. Its grids get new TextListAdapters over the same colorList
     * and sizeList. The custom-size field is visible only while the last size entry is checked.
     * The activity window dims to alpha 0.4 while the popup is open and returns to 1 on any
     * dismiss. The confirm button passes the popup's fields to ShopShoppingConfirmClickListener.
     */
    void showSpecPopup(View parent) {
        // the popup shows the product's details: nothing to show until they have arrived
        if (productInfo == null) return;
        final View popupView = getLayoutInflater().inflate(R.layout.pop_spec, null);

        final EditText customSizeEditText = (EditText) popupView.findViewById(R.id.custom_size);

        popupColorGridView = (GridView) popupView.findViewById(R.id.color_grid_view);
        popupColorGridView.setAdapter(new TextListAdapter(ShopShoppingInfoActivity.this, colorList));
        popupSizeGridView = (GridView) popupView.findViewById(R.id.size_grid_view);
        popupSizeGridView.setAdapter(new TextListAdapter(ShopShoppingInfoActivity.this, sizeList));

        // Copies the page grids' current choice into the popup grids so that both start out in
        // agreement.
        popupColorGridView.setItemChecked(colorGridView.getCheckedItemPosition(), true);
        popupSizeGridView.setItemChecked(sizeGridView.getCheckedItemPosition(), true);

        // Sets the custom field's starting visibility to match the copied choice, before any tap
        // happens.
        if(popupSizeGridView.getCheckedItemPosition() == sizeList.size()-1){
            customSizeEditText.setVisibility(View.VISIBLE);
        } else {
            customSizeEditText.setVisibility(View.GONE);
        }

        popupColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //更新选择状态
                if(colorAdapter != null){
                    ((TextListAdapter) adapterView.getAdapter()).setSelectedId(i);
                }

            }
        });
        popupSizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //更新选择状态
                if(sizeAdapter != null){
                    ((TextListAdapter) adapterView.getAdapter()).setSelectedId(i);
                }

                // Shows or hides the custom field as the size changes; for example, with four
                // entries, tapping index 3 shows it and any other index hides it.
                if(i == sizeList.size()-1){
                    customSizeEditText.setVisibility(View.VISIBLE);
                } else {
                    customSizeEditText.setVisibility(View.GONE);
                }


            }
        });

        ImageView coverImage = (ImageView) popupView.findViewById(R.id.cover);

        try {
            List homeImageList = JsonUtils.parseList(
                    productInfo.get("home_image").toString());

            // The first home image becomes the cover, and an empty list falls back to a
            // placeholder drawable.
            if(homeImageList.size() > 0){
                String imageUrl = "http://203.0.113.10" + homeImageList.get(0);

                ImageLoader.getInstance().displayImage(
                        imageUrl,
                        coverImage,
                        MyApplication.displayOptions);

            } else {
                coverImage.setImageResource(R.drawable.ic_image_onsale_24dp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        TextView nameView = (TextView) popupView.findViewById(R.id.name);
        nameView.setText(productInfo.get("products_name").toString());
        TextView keyView = (TextView) popupView.findViewById(R.id.key);
        keyView.setText("编号：" + productInfo.get("products_key").toString());
        TextView colorView = (TextView) popupView.findViewById(R.id.color);
        colorView.setText("色号：" + productInfo.get("products_color").toString());

        final EditText orderTimesEditText = (EditText) popupView.findViewById(R.id.order_times);

        ImageView addTimes = (ImageView) popupView.findViewById(R.id.add_times);
        ImageView reduceTimes = (ImageView) popupView.findViewById(R.id.reduce_times);
        final TextView messageView = (TextView) popupView.findViewById(R.id.message);
        // The plus and minus buttons step the number in messageView by 100. Minus only subtracts
        // while the number is above 100, so 200 becomes 100 but 100 stays 100.
        addTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(messageView.getText().toString());
                number = number+100;
                messageView.setText("" + number);
            }
        });
        reduceTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = Integer.parseInt(messageView.getText().toString());
                if(number>100){
                    number = number-100;
                    messageView.setText("" + number);
                }
            }
        });

        Button addCartButton = (Button) popupView.findViewById(R.id.btn_add_cart);
        addCartButton.setOnClickListener(new ShopShoppingConfirmClickListener(this, customSizeEditText, orderTimesEditText, messageView));

        // The last argument makes the window focusable, so the EditTexts inside it can receive
        // input.
        specPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so outside touches can dismiss the window; on older Android
        // versions, dismissal on outside touch depends on it.
        ColorDrawable dw = new ColorDrawable(0x0000000);
        specPopupWindow.setBackgroundDrawable(dw);
        // Dims the whole activity window behind the popup; the dismiss listener below restores
        // alpha 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);

        specPopupWindow.setTouchable(true);
        specPopupWindow.setOutsideTouchable(true);

        specPopupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        specPopupWindow.setAnimationStyle(R.style.animTranslate);
        specPopupWindow.setFocusable(true);
        // update() applies the animation style and focus changes that were made after the window
        // was shown.
        specPopupWindow.update();

        ImageView closeImageView = (ImageView) popupView.findViewById(R.id.close);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specPopupWindow.dismiss();
            }
        });
        // Runs on every kind of dismissal (close icon, outside touch or back), so the dim is
        // always undone.
        specPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }


}
