/*
 * Hosts the main screen: four bottom tabs, each backed by a fragment that is created on first use
 * in R.id.container and then hidden or shown rather than replaced, plus a sliding menu with the
 * user's avatar, name and a list of menu entries. A new avatar is chosen in steps carried through
 * onActivityResult: a camera shot (request 1) or a gallery pick (request 2) goes to a square crop
 * (request 3). The crop writes photoName + "1.jpg" in the public DCIM folder, and uploadAvatar
 * then posts that file as multipart data. onResume redraws the user's name and avatar from stored
 * preferences. The back key always asks for confirmation before leaving.
 */
package com.quavelia.shop.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavelia.shop.R;
import com.quavelia.shop.adapter.MenuCategoryAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.base.IdName;
import com.quavelia.shop.base.LoginChecker;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.fragment.CartFragment;
import com.quavelia.shop.fragment.HomeFragment;
import com.quavelia.shop.fragment.HomeNewsFragment;
import com.quavelia.shop.fragment.ServiceFragment;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.ApiService;
import com.quavelia.shop.util.MultipartParams;
import com.quavelia.shop.util.StorageUtils;
import com.quavelia.shop.view.SlidingMenu;
import com.quavelia.shop.view.spotsdialog.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab fragment stays null until that tab is first shown, or until onAttachFragment
     * records one the manager restored.
     */
    private FragmentManager fragmentManager;
    private Fragment homeFragment;
    private Fragment shopFragment;
    private Fragment cartFragment;
    private Fragment serviceFragment;

    private TextView titleView;
    /**
     * Static so other classes can update the cart badge; it points at the view of the MainActivity
     * whose initViews ran most recently.
     */
    public static TextView cartCountView;

    private ImageView avatar;

    private ListView menuList;

    ImageView menuAvatar;
    private TextView userNameView;

    SlidingMenu slidingMenu;
    private MenuCategoryAdapter menuAdapter;
    private List menuItems;

    private LinearLayout tabHome;
    private ImageView tabHomeIcon;
    private TextView tabHomeText;
    private LinearLayout tabShop;
    private ImageView tabShopIcon;
    private TextView tabShopText;
    private LinearLayout tabCart;
    private ImageView tabCartIcon;
    private TextView tabCartText;
    private LinearLayout tabService;
    private ImageView tabServiceIcon;
    private TextView tabServiceText;

    /**
     * Holds the camera's target file URI, or the media-store copy of a gallery pick, that is
     * handed to the crop step.
     */
    private Uri photoUri;
    /**
     * Static handle on the toolbar's right icon; onClick swaps its image per tab, using the shop
     * icon for the cart and the category icon otherwise.
     */
    public static ImageView tabIcon;
    /**
     * Index of the selected tab, using the same 0–3 numbering as switchTab; onClick updates it
     * only after a successful switch.
     */
    int currentTab = 0;

    LoadingDialog loadingDialog;

    private void showExitDialog() {
        // Both dialog buttons are handled by listener classes that receive this activity, so they
        // decide whether the app exits.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.DialogTheme);
        builder.setMessage("确认退出么？");
        builder.setTitle("提示");
        builder.setPositiveButton("确定", new MainExitConfirmListener(this));
        builder.setNegativeButton("取消", new MainDialogDismissListener(this));
        builder.create().show();
    }

    /**
     * Base name for the photo files. The camera writes photoName + ".jpg" and the crop writes
     * photoName + "1.jpg", both in the public DCIM folder. It must be set before takePhoto,
     * cropImage or uploadAvatar runs, since all three build the same paths from it.
     */
    String photoName;

    /**
     * 上传个人头像
     */
    private void uploadAvatar() {
        // Reads the file the crop step wrote, at the same path cropImage built.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File avatarFile = new File(dir, photoName + "1.jpg");
        // If the crop output file does not exist, nothing is shown or uploaded, and no dialog
        // appears.
        if (avatarFile.exists()) {
            // The cropped image is shown in the menu immediately, before the upload finishes.
            menuAvatar.setImageBitmap(BitmapFactory.decodeFile(avatarFile.getPath()));
            MultipartParams params = new MultipartParams();
            // The file is sent under the multipart field name "fileName".
            params.addFile("fileName", avatarFile);
            if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            ApiService client = new ApiService();
            // The user id travels in the query string rather than in the multipart body;
            // MainUserCenterCallback handles the reply.
            client.requestMultipart(Request.Method.POST,
                    "http://203.0.113.10/cooperation/shop/servlet.jspx?action=uploadUser&userId=" + UserInfoPrefs.getUserField(this, "user_id"),
                    new MainUserCenterCallback(this), params);
        }
    }

    /**
     * 刷新用户信息
     */
    final void refreshUserInfo() {
        // For a logged-in user, the name and avatar come from the cached user map in preferences;
        // no network request is made here.
        if (LoginChecker.isLoggedIn(this)) {
            Map<String, String> userInfo = UserInfoPrefs.getUserInfo(this);
            // An empty image path means the user has no uploaded avatar, so both avatar views get
            // the default drawable.
            if (userInfo.get("image").equals("")) {
                menuAvatar.setImageResource(R.drawable.avatar);
                avatar.setImageResource(R.drawable.avatar);
            } else {
                // The stored image value is a server-relative path, so the server host is
                // prefixed. Both the menu avatar and the toolbar avatar are loaded, to keep them
                // in sync.
                ImageLoader.getInstance().displayImage("http://203.0.113.10" + userInfo.get("image").toString(), menuAvatar, MyApplication.displayOptions);
                ImageLoader.getInstance().displayImage("http://203.0.113.10" + userInfo.get("image").toString(), avatar, MyApplication.displayOptions);
            }
            userNameView.setText(userInfo.get("user_name"));
        } else {
            // Logged out: both avatars go back to the default, and the name slot shows a prompt to
            // log in.
            menuAvatar.setImageResource(R.drawable.avatar);
            avatar.setImageResource(R.drawable.avatar);
            userNameView.setText("亲，请先登录");
        }
    }

    /**
     * 刷新个人信息
     */
    final void loadUserInfo() {
        // Requests the user's row by the stored user id. This method changes no views itself;
        // MainUserInfoCallback receives the JSON array reply.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "#selectUserById");
        params.put("id", UserInfoPrefs.getUserField(this, "user_id"));
        ApiService client = new ApiService();
        client.requestJsonArray(Request.Method.POST, "http://203.0.113.10/cooperation/shop/servlet.jspx", params, new MainUserInfoCallback(this));
    }

    /**
     * Starts the camera with a fixed output file, so the result can be found by path rather than
     * read from the returned intent.
     */
    final void takePhoto() {
        // Without mounted external storage, a toast is shown and no camera is started.
        if (!StorageUtils.isExternalStorageMounted()) {
            Toast.makeText(this, "SD卡不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File photoFile = new File(dir, photoName + ".jpg");
        try {
            // Deletes any old photo and creates an empty file at the same path. An IOException is
            // only logged, and the camera is still launched.
            if (photoFile.exists()) {
                photoFile.delete();
            }
            photoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        photoUri = Uri.fromFile(photoFile);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Request code 1 sends the result to the camera case in onActivityResult.
        startActivityForResult(takePhotoIntent, 1);
    }

    final void pickImage() {
        if (!StorageUtils.isExternalStorageMounted()) {
            Toast.makeText(this, "SD卡不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // Asks for any image from the external media store; request code 2 routes the result to
        // the gallery case.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Opens the content URI read-only, decodes the whole image into memory, then closes the
     * descriptor before returning. BitmapFactory returns null when the data cannot be decoded.
     */
    private Bitmap readBitmap(Uri photoUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(photoUri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Inserts the bitmap into the media store with the given title and returns the URI string it
     * reports, so the crop step gets a media-store URI. The photoName parameter shadows the field;
     * the gallery case passes the picked file's display name here.
     */
    private Uri saveBitmapToUri(Context context, Bitmap bitmap, String photoName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        String storePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, photoName, "");
        return Uri.parse(storePath);
    }

    /**
     * Asks the system crop activity for a 1:1 square scaled to outputX by outputY. The result is
     * written as a JPEG to photoName + "1.jpg" instead of being returned in the intent, and it
     * comes back under requestCode.
     */
    private void cropImage(Uri uri, int outputX, int outputY, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File photoFile = new File(dir, photoName + "1.jpg");
        try {
            // Starts from a fresh empty file at the crop target; an IOException is only logged,
            // and the crop is still launched.
            if (photoFile.exists()) photoFile.delete();
            photoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile)); //将剪切的图片保存到目标Uri中
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); //no face detection
        startActivityForResult(intent, requestCode);
    }

    /**
     * Returns the image's display name from the content resolver, or null when the cursor is null
     * or empty. The cursor is closed in the finally block either way.
     */
    private String getFileName(Uri uri) {
        String result = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        // Only successful results are handled; cancelled ones skip the switch, though every result
        // is still passed to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // the camera writes the photo to the file takePhoto() named, whether or not it returns an intent too
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File photoFile = new File(dir, photoName + ".jpg");
                    // The camera photo goes to a 600×600 crop, and request 3 brings the result
                    // back to the upload case.
                    cropImage(Uri.fromFile(photoFile), 600, 600, 3);
                    break;
                case 2:
                    // A gallery result without data is ignored, so no crop is started.
                    if (data != null) {
                        try {
                            bitmap = readBitmap(data.getData());
                            // The picked image is copied into the media store, and that copy's URI
                            // becomes the crop input.
                            photoUri = saveBitmapToUri(this, bitmap, getFileName(data.getData()));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On a read failure the break leaves the switch before cropImage, so
                            // the crop is skipped.
                            break;
                        }
                        cropImage(photoUri, 600, 600, 3);
                    }
                    break;
                case 3:
                    // Request 3 means the crop finished, so its output file is uploaded.
                    uploadAvatar();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The cart count badge is shown only while the title is exactly the cart title that onClick
     * passes; any other title hides it, so renaming that title would break the badge.
     */
    public void updateTitle(String title) {
        titleView.setText(title);
        if (title.equals("购物车")) {
            if (cartCountView.getVisibility() == View.GONE) {
                cartCountView.setVisibility(View.VISIBLE);
            }
        } else {
            if (cartCountView.getVisibility() == View.VISIBLE) {
                cartCountView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides every fragment that exists, so that after switchTab shows or adds one, exactly one tab
     * is visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) transaction.hide(homeFragment);
        if (shopFragment != null) transaction.hide(shopFragment);
        if (cartFragment != null) transaction.hide(cartFragment);
        if (serviceFragment != null) transaction.hide(serviceFragment);
    }

    /**
     * Puts all four tabs back to gray text and unselected icons, so switchTab only has to
     * highlight the chosen one.
     */
    private void resetTabColors() {
        tabHomeText.setTextColor(getResources().getColor(R.color.gray));
        tabShopText.setTextColor(getResources().getColor(R.color.gray));
        tabCartText.setTextColor(getResources().getColor(R.color.gray));
        tabServiceText.setTextColor(getResources().getColor(R.color.gray));
        tabHomeIcon.setImageResource(R.drawable.tab_home_img);
        tabShopIcon.setImageResource(R.drawable.tab_shop_img);
        tabCartIcon.setImageResource(R.drawable.tab_cart_img);
        tabServiceIcon.setImageResource(R.drawable.tab_service_img);
    }

    /**
     * Position 0 is HomeNewsFragment, 1 HomeFragment, 2 CartFragment and 3 ServiceFragment. Each
     * is added on first use and shown afterwards, so its state survives tab switches. Any other
     * position leaves every tab gray and hidden.
     */
    private void switchTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        resetTabColors();
        hideFragments(transaction);
        switch (position) {
            case 0:
                tabHomeIcon.setImageResource(R.drawable.tab_home_img2);
                tabHomeText.setTextColor(getResources().getColor(R.color.orange));
                if (homeFragment == null) {
                    homeFragment = new HomeNewsFragment();
                    transaction.add(R.id.container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                tabShopIcon.setImageResource(R.drawable.tab_shop_img2);
                tabShopText.setTextColor(getResources().getColor(R.color.orange));
                if (shopFragment == null) {
                    shopFragment = new HomeFragment();
                    transaction.add(R.id.container, shopFragment);
                } else {
                    transaction.show(shopFragment);
                }
                break;
            case 2:
                tabCartIcon.setImageResource(R.drawable.tab_cart_img2);
                tabCartText.setTextColor(getResources().getColor(R.color.orange));
                if (cartFragment == null) {
                    cartFragment = new CartFragment();
                    transaction.add(R.id.container, cartFragment);
                } else {
                    transaction.show(cartFragment);
                }
                break;
            case 3:
                tabServiceIcon.setImageResource(R.drawable.tab_service_img2);
                tabServiceText.setTextColor(getResources().getColor(R.color.orange));
                if (serviceFragment == null) {
                    serviceFragment = new ServiceFragment();
                    transaction.add(R.id.container, serviceFragment);
                } else {
                    transaction.show(serviceFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the state has been saved,
        // instead of throwing.
        transaction.commitAllowingStateLoss();
        // Any tab switch also closes the sliding menu.
        slidingMenu.closeMenu();
    }

    private void initViews() {
        // Makes the status bar translucent only above API 18, since the flag exists from API 19
        // on.
        if (Build.VERSION.SDK_INT > 18) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        avatar = (ImageView) findViewById(R.id.toolbar_avatar_img);
        // The toolbar avatar and right icon hand their taps to listener classes that receive this
        // activity.
        avatar.setOnClickListener(new MainTabRefreshListener(this));
        tabIcon = (ImageView) findViewById(R.id.toolbar_right_img);
        tabIcon.setOnClickListener(new MainActionListener(this));
        titleView = (TextView) findViewById(R.id.toolbar_title_text);
        // The static views are reassigned on every creation, so they always point at this
        // instance's views.
        cartCountView = (TextView) findViewById(R.id.cart_count_text);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // the manager restores the tabs' fragments after a recreation: keep them, so a tap shows them again
        if (fragment instanceof HomeNewsFragment) homeFragment = fragment;
        else if (fragment instanceof HomeFragment) shopFragment = fragment;
        else if (fragment instanceof CartFragment) cartFragment = fragment;
        else if (fragment instanceof ServiceFragment) serviceFragment = fragment;
        super.onAttachFragment(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getFragmentManager();
        // Only a fresh start adds the home fragment; after a recreation, the manager restores the
        // fragments and onAttachFragment picks them up, so adding here would create a duplicate.
        if (savedInstanceState == null) {
            homeFragment = new HomeNewsFragment();
            fragmentManager.beginTransaction().add(R.id.container, homeFragment).commitAllowingStateLoss();
        }
        initViews();

        slidingMenu = (SlidingMenu) findViewById(R.id.sliding_menu_layout);
        menuList = (ListView) findViewById(R.id.menu_list);
        // The order of the menu entries is the position order that MainTabClickListener receives
        // when an entry is tapped.
        menuItems = new ArrayList();
        menuItems.add(new IdName(R.drawable.order_img, "我的订单"));
        menuItems.add(new IdName(R.drawable.info_img, "个人资料"));
        menuItems.add(new IdName(R.drawable.score_img, "我的积分"));
        menuItems.add(new IdName(R.drawable.love_img, "我喜欢的"));
        menuItems.add(new IdName(R.drawable.setting_img, "设置"));
        menuAdapter = new MenuCategoryAdapter(this, menuItems);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new MainTabClickListener(this));

        tabHome = (LinearLayout) findViewById(R.id.tab_home);
        tabHome.setOnClickListener(this);
        tabHomeIcon = (ImageView) findViewById(R.id.tab_home_img);
        tabHomeText = (TextView) findViewById(R.id.tab_home_text);
        tabShop = (LinearLayout) findViewById(R.id.tab_shop);
        tabShop.setOnClickListener(this);
        tabShopIcon = (ImageView) findViewById(R.id.tab_shop_img);
        tabShopText = (TextView) findViewById(R.id.tab_shop_text);
        tabCart = (LinearLayout) findViewById(R.id.tab_cart);
        tabCart.setOnClickListener(this);
        tabCartIcon = (ImageView) findViewById(R.id.tab_cart_img);
        tabCartText = (TextView) findViewById(R.id.tab_cart_text);
        tabService = (LinearLayout) findViewById(R.id.tab_service);
        tabService.setOnClickListener(this);
        tabServiceIcon = (ImageView) findViewById(R.id.tab_service_img);
        tabServiceText = (TextView) findViewById(R.id.tab_service_text);

        menuAvatar = (ImageView) findViewById(R.id.menu_avatar_img);
        userNameView = (TextView) findViewById(R.id.user_name_text);
        // Tapping the menu avatar opens whatever MainShowPopupListener shows; it is the only shown
        // entry into the photo flow.
        menuAvatar.setOnClickListener(new MainShowPopupListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                switchTab(0);
                currentTab = 0;
                tabIcon.setImageResource(R.drawable.category_img);
                updateTitle("主页");
                break;
            case R.id.tab_shop:
                switchTab(1);
                currentTab = 1;
                tabIcon.setImageResource(R.drawable.category_img);
                updateTitle("商城");
                break;
            case R.id.tab_cart:
                // The cart tab requires a login. Otherwise a toast appears and LoginActivity opens
                // with a custom animation, and the current tab, title and icon stay as they were.
                if (LoginChecker.isLoggedIn(this)) {
                    updateTitle("购物车");
                    switchTab(2);
                    currentTab = 2;
                    tabIcon.setImageResource(R.drawable.shop_img);
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_in_anim, R.anim.activity_out_anim);
                }
                break;
            case R.id.tab_service:
                updateTitle("服务");
                switchTab(3);
                currentTab = 3;
                tabIcon.setImageResource(R.drawable.category_img);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not passed to super, so the default back handling does not run; the exit
        // dialog's buttons decide instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so returning from login or another screen shows the current user
        // without a restart.
        refreshUserInfo();
        super.onResume();
    }

}
