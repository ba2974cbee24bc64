/*
 * Covers the complaint form with photo vouchers, the share popup on the main screen and the in-app
 * web page. Complaint tests fill the form, pick images from files written to external storage
 * through the multi-image picker, and check the row stored in the complain table. The share test
 * reads the last share request OnekeyShare recorded. The web test calls the WebView's chrome
 * client and download listener directly.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.view.ProgressWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import stub.server.BackendServer;

/** Complaint with photos, sharing the app, the web page. */
@RunWith(RobolectricTestRunner.class)
public class ComplainShareWebTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    /**
     * Fills product, order key and detail, then picks the first reason from the reason dialog. The
     * detail holds an '&', which the upload test expects to be stored unchanged.
     */
    private static ComplainActivity complaintForm() {
        ComplainActivity form = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.product_detail)).setText("实木 衣柜门");
        ((EditText) form.findViewById(R.id.order_key)).setText("SO-900");
        ((EditText) form.findViewById(R.id.detail)).setText("门板裂了&角破");
        form.findViewById(R.id.complain_reason).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        return form;
    }

    /** Taps the trailing add tile and picks the first `count` images in the picker stand-in. */
    private static void pickPhotos(ComplainActivity form, int count, int allowed) {
        GridView grid = form.findViewById(R.id.image_grid);
        // The add tile is the last entry of imagePaths, so the click uses position size() - 1.
        grid.performItemClick(null, form.imagePaths.size() - 1, 0);
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        // The form asks only for the slots still free: 3 on the first pick, 2 once one photo is
        // in.
        assertEquals(allowed, toPicker.getIntExtra("max_select_count", 0));
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, toPicker).setup().get();
        // The picker is reached by child index: the image list is child 1 of the content root, and
        // child 0 is the view that confirms the selection.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView images = (ListView) root.getChildAt(1);
        for (int i = 0; i < count; i++) {
            images.performItemClick(null, i, i);
        }
        root.getChildAt(0).performClick();
        // The picker's result code and intent go back to the form as the system would deliver
        // them.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void complaintWithPhotosIsUploaded() throws Exception {
        String uid = ServiceTest.login("9201", "0");
        // Three small files in DCIM give the picker images to list; their bytes are just their
        // names.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            Files.write(new File(dir, name).toPath(), name.getBytes());
        }
        ComplainActivity form = complaintForm();
        assertEquals("商品破碎", ((TextView) form.findViewById(R.id.complain_reason)).getText().toString());
        pickPhotos(form, 1, 3);
        pickPhotos(form, 2, 2);
        assertEquals(3, form.imagePaths.size());
        assertTrue(((String) form.imagePaths.get(2)).startsWith("file://"));
        GridView grid = form.findViewById(R.id.image_grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, form.imagePaths.size());
        assertTrue(((String) form.imagePaths.get(2)).startsWith("drawable://"));

        // The rows already in the complain table are counted first, so the new row is read at that
        // index.
        int before = BackendServer.rows("complain").size();
        form.findViewById(R.id.submit_complaint).performClick();
        TestSupport.waitUntil(form::isFinishing);
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Row stored = BackendServer.rows("complain").get(before);
        assertEquals(uid, stored.get("complain_userId"));
        assertEquals("商品破碎", stored.get("complain_remark1"));
        assertEquals("实木 衣柜门", stored.get("complain_productsRemark"));
        assertEquals("门板裂了&角破", stored.get("complain_remark2"));
        assertEquals("SO-900", stored.get("complain_orderKey"));
        // Only the two remaining photos are uploaded; the add tile is not sent.
        assertEquals(2, ((List<?>) stored.get("complain_image")).size());
    }

    /**
     * Empty fields are refused with a toast in the order product name, reason, order key, and a
     * form with only the add tile is refused without storing a row.
     */
    @Test
    public void complaintChecksAndNoPhotoRefused() throws Exception {
        ServiceTest.login("9202", "0");
        ComplainActivity form = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        View submit = form.findViewById(R.id.submit_complaint);
        submit.performClick();
        assertEquals("商品名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.product_detail)).setText("拉手");
        submit.performClick();
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.complain_reason).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        submit.performClick();
        assertEquals("订单编号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.order_key)).setText("SO-1");
        // the add tile can't be deleted, and it alone is no photo: nothing is sent
        GridView grid = form.findViewById(R.id.image_grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        assertEquals(1, form.imagePaths.size());
        int before = BackendServer.rows("complain").size();
        submit.performClick();
        assertEquals("最少上传一张凭证", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(before, BackendServer.rows("complain").size());
    }

    @Test
    public void shareSendsTheSharePageAndInviteCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before login the share button opens LoginActivity instead of the popup.
        main.findViewById(R.id.toolbar_right_img).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        String uid = ServiceTest.login("9203", "0");
        main.findViewById(R.id.toolbar_right_img).performClick();
        // After login the popup shows and the window is dimmed to alpha 0.4 while it is open.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.4f, main.getWindow().getAttributes().alpha, 0.01f);
        GridView platforms = popup.getContentView().findViewById(R.id.share_gridview);
        assertEquals(8, platforms.getAdapter().getCount());
        // Position 4 of the eight platforms shares to Wechat. The text carries the user id as
        // invite code, and the shared image file must not be empty.
        platforms.performItemClick(null, 4, 4);
        Map<String, String> shown = OnekeyShare.lastShown;
        assertEquals("Wechat", shown.get("platform"));
        assertEquals("http://203.0.113.10/cooperation/shopapp_phone/index.html", shown.get("url"));
        assertEquals("给好友发邀请码，一起领福利！邀请码为:" + uid, shown.get("text"));
        assertTrue(new File(shown.get("imagePath")).length() > 0);
        // Closing the popup restores the window alpha to 1.
        popup.getContentView().findViewById(R.id.share_close).performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.01f);
    }

    @Test
    public void webPageLoadsShowsProgressAndHandsOffDownloads() {
        String page = "http://203.0.113.10/cooperation/shopapp_phone/index.html";
        // The url extra is the page loaded, and the name extra becomes the action bar title.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", page).putExtra("name", "邀请有礼");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        ProgressWebView view = web.findViewById(R.id.web_view);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertEquals("邀请有礼", web.getSupportActionBar().getTitle());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // ProgressWebView keeps its ProgressBar as child 0; progress below 100 shows it with that
        // value, and 100 hides it.
        ProgressBar progress = (ProgressBar) view.getChildAt(0);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, progress.getVisibility());
        String apk = "http://203.0.113.10/cooperation/shopapp/shopapp.apk";
        // A download the page offers is not fetched in the app; it becomes an ACTION_VIEW intent
        // for the same URL.
        shadowOf(view).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1);
        Intent download = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(apk, download.getDataString());
    }
}
