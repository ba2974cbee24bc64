/*
 * Robolectric tests for the user settings screens: editing user info, changing the avatar from the
 * camera or the gallery, logging out, measuring and clearing the cache, the update check with
 * download, and the settings rows. Users are created and logged in with AccountTest's user and
 * loggedIn helpers, and stored(phone) reads the user's backend row back. Work that runs off the
 * main thread is awaited with waitUntil on a toast, a view text or a backend value. External
 * storage state is set per test wherever saving a photo or a download needs it.
 */
package com.quavelia.shop.activity;

import static com.quavelia.shop.TestSupport.waitUntil;
import static com.quavelia.shop.activity.AccountTest.loggedIn;
import static com.quavelia.shop.activity.AccountTest.stored;
import static com.quavelia.shop.activity.AccountTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.Md5;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one has a running backend to send to.
        TestSupport.startBackend();
    }

    /**
     * These dialogs are support-library AlertDialogs; the cast is needed to reach their buttons,
     * and a platform dialog here would throw ClassCastException.
     */
    static void clickPositive(Dialog d) {
        ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editUserInfo() throws Exception {
        String phone = user(62001, "u1");
        BackendServer.Row a = new BackendServer.Row();
        String[] kv = {"address_id", "62001", "address_userId", "62001", "address_name", "张三", "address_phone", phone,
                "address_area", "广东省广州市", "address_address", "天河路1号", "address_default", "1"};
        // kv holds key/value pairs, so stepping by two puts kv[i] as the key with kv[i + 1] as its
        // value.
        for (int i = 0; i < kv.length; i += 2) a.put(kv[i], kv[i + 1]);
        BackendServer.rows("address").add(a);
        loggedIn(phone, "u1");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The address line is area plus street, "广东省广州市" + "天河路1号", and appears once the address
        // has loaded.
        waitUntil(() -> info.addressView.getText().toString().equals("广东省广州市天河路1号"));
        assertEquals("用户62001", info.nameEditText.getText().toString());
        info.sexView.performClick();
        // Position 1 in the sex dialog shows "女" and is saved as user_sex "1".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("女", info.sexView.getText().toString());
        info.nameEditText.setText("");
        info.findViewById(R.id.btn_save).performClick();
        // An empty name is reported as an error on the field itself, not as a toast.
        assertEquals("姓名不能为空", info.nameEditText.getError().toString());
        info.nameEditText.setText("李四");
        // A mail without a domain, "bad@", is refused with a toast before anything is sent.
        info.mailEditText.setText("bad@");
        info.findViewById(R.id.btn_save).performClick();
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        info.mailEditText.setText("li@example.com");
        info.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李四", stored(phone).get("user_name"));
        assertEquals("1", stored(phone).get("user_sex"));
        // Saving updates the mail in the user-info preferences while the level and password stored
        // at login stay unchanged.
        assertEquals("li@example.com", UserInfoPrefs.getUserField(info, "user_mail"));
        // the rest of the user info stays
        assertEquals("1", UserInfoPrefs.getUserField(info, "user_level"));
        assertEquals(new Md5().hash("u1"), UserInfoPrefs.getUserField(info, "user_password"));
        info.addressView.performClick();
        assertEquals(AddressManagerActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeAvatarWithPhoto() throws Exception {
        String phone = user(62002, "u2");
        loggedIn(phone, "u2");
        // Mounted storage is set so the photo and crop files can be written under the public DCIM
        // folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.menuAvatar.performClick();
        // The left popup button starts the camera for a result; the result is then handed back by
        // hand with receiveResult.
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_white_left).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // a camera that also returns an intent: the photo is still in the file it was given
        shadowOf(main).receiveResult(camera, MainActivity.RESULT_OK, new Intent());
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No real crop app runs, so the test writes the crop output itself at the name the
        // activity expects: photoName followed by "1.jpg" in DCIM.
        File cropped = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), main.photoName + "1.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadowOf(main).receiveResult(crop, MainActivity.RESULT_OK, null);
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload path begins with the user id, 62002, and the same value is copied into the
        // user-info preferences.
        assertTrue(stored(phone).get("image").toString().startsWith("/upload/user/62002_"));
        assertEquals(stored(phone).get("image"), UserInfoPrefs.getUserField(main, "image"));

        // the gallery: the picked picture is saved, cropped and uploaded
        stored(phone).put("image", "");
        main.menuAvatar.performClick();
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_white_center).performClick();
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = new File(cropped.getParentFile(), "picked.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // The gallery result carries the picked file's Uri; a crop request must follow it just as
        // after the camera.
        shadowOf(main).receiveResult(gallery, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop output file is rewritten so the second upload sends a fresh image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        shadowOf(main).receiveResult(crop, MainActivity.RESULT_OK, null);
        waitUntil(() -> stored(phone).get("image").toString().startsWith("/upload/user/62002_"));
    }

    @Test
    public void logOut() throws Exception {
        String phone = user(62003, "u3");
        loggedIn(phone, "u3");
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        set.findViewById(R.id.logout_layout).performClick();
        // Confirming logout finishes the screen, shows a toast, clears the login phone and user id
        // to empty strings, and starts the login screen.
        clickPositive(ShadowDialog.getLatestDialog());
        waitUntil(set::isFinishing);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", LoginPrefs.getLoginInfo(set).get("phone"));
        assertEquals("", UserInfoPrefs.getUserField(set, "user_id"));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cacheSizeAndClear() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.bin");
        // 2048 bytes in the cache dir is shown as 2048 / 1024 = "2.00KB".
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitUntil(() -> set.cacheSizeView.getText().toString().equals("2.00KB"));
        set.findViewById(R.id.account_layout).performClick();
        // Confirming the dialog of this row deletes the cache file, and the size drops to
        // "0.0Byte".
        clickPositive(ShadowDialog.getLatestDialog());
        waitUntil(() -> set.cacheSizeView.getText().toString().equals("0.0Byte"));
        assertFalse(cached.exists());
    }

    /** Taps the update check and accepts the offer. */
    private static Dialog offerAccepted(SettingActivity set) throws Exception {
        // The check runs off the main thread, so the test waits until a dialog is showing before
        // reading its button.
        set.findViewById(R.id.feedback_layout).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        Button update = ((android.support.v7.app.AlertDialog) offer).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("立即更新", update.getText().toString());
        // the dialogs live on the checking thread's looper: click there
        update.post(update::performClick);
        return offer;
    }

    @Test
    public void checkForUpdate() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // "发现新版本" shows once the backend's version row is newer than the app.
        waitUntil(() -> set.versionView.getText().toString().equals("发现新版本"));
        Dialog offer = offerAccepted(set);
        waitUntil(() -> shadowOf(set).peekNextStartedActivity() != null);
        // A finished download ends with a VIEW intent pointing at the saved file, which must not
        // be empty.
        Intent install = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(new File(install.getData().getPath()).length() > 0);
        waitUntil(() -> !offer.isShowing() && !ShadowDialog.getLatestDialog().isShowing());

        Map<String, Object> version = BackendServer.rows("version").get(0);
        // a failed download closes the progress dialog and says so
        Object url = version.put("downloadURL", "http://203.0.113.10/cooperation/shopapp/missing");
        try {
            offerAccepted(set);
            waitUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            version.put("downloadURL", url);
        }
        // with no storage the download says so on the updater's thread
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        offerAccepted(set);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().equals("当前设备没有SD卡，数据无法下载"));

        // Version code 1 is not newer than the app's, so the check reports it is up to date; the
        // old code is restored in finally.
        Object code = version.put("versionCode", 1);
        try {
            set.findViewById(R.id.feedback_layout).performClick();
            waitUntil(() -> "当前为最新版".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            version.put("versionCode", code);
        }
    }

    @Test
    public void settingRowsOpenTheirScreens() throws Exception {
        SettingActivity set = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // rows and screens are paired by index, and each click consumes its started activity
        // before the next row is tapped.
        int[] rows = {R.id.address_layout, R.id.about_layout, R.id.clear_cache_layout};
        Class<?>[] screens = {UpdatePasswordActivity.class, AdviceActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            set.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
