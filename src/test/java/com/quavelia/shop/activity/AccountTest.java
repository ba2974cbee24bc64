package com.quavelia.shop.activity;

import static com.quavelia.shop.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.prefs.WelcomePrefs;
import com.quavelia.shop.util.Md5;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    /** Puts a user into the backend's store; returns the phone. */
    static String user(int userId, String password) {
        String id = String.valueOf(userId), phone = "136100" + id;
        BackendServer.Row r = new BackendServer.Row();
        String[] kv = {"user_id", id, "user_name", "用户" + id, "user_password", new Md5().hash(password), "user_phone", phone,
                "user_mail", "", "user_qq", "", "user_sex", "0", "user_score", "100", "image", "", "user_level", "1"};
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        BackendServer.rows("user").add(r);
        return phone;
    }

    static Map<String, Object> stored(String phone) {
        return BackendServer.rows("user").stream().filter(r -> phone.equals(r.get("user_phone"))).findFirst().get();
    }

    static void loggedIn(String phone, String password) {
        LoginPrefs.saveLogin(RuntimeEnvironment.getApplication(), phone, password);
        UserInfoPrefs.saveUserInfo(RuntimeEnvironment.getApplication(), stored(phone));
    }

    static void startAfterSplash() throws Exception {
        WelcomePrefs.setWelcomeFlag(RuntimeEnvironment.getApplication(), "1", true);
        StartupActivity start = Robolectric.buildActivity(StartupActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(start::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginSavesUserAndFillsSideMenu() throws Exception {
        String phone = user(61001, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.phoneLayout.getEditText().setText(phone);
        login.passwordLayout.getEditText().setText("wrong");
        login.findViewById(R.id.login_button).performClick();
        waitUntil(() -> "用户名密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login.passwordLayout.getEditText().setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        waitUntil(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, LoginPrefs.getLoginInfo(login).get("phone"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("用户61001", ((TextView) main.findViewById(R.id.user_name_text)).getText().toString());
    }

    @Test
    public void emptySessionCookieEndsTheSession() {
        Map<String, String> headers = new java.util.HashMap<>();
        headers.put("Set-Cookie", "JSESSIONID=abc; Path=/");
        MyApplication.getInstance().saveCookie(headers);
        headers.put("Set-Cookie", "JSESSIONID=; Path=/");
        MyApplication.getInstance().saveCookie(headers);
        Map<String, String> request = new java.util.HashMap<>();
        MyApplication.getInstance().addCookieHeader(request);
        assertFalse(request.containsKey("Cookie"));
    }

    @Test
    public void autoLoginOnStart() throws Exception {
        String phone = user(61002, "auto1");
        LoginPrefs.saveLogin(RuntimeEnvironment.getApplication(), phone, "auto1");
        startAfterSplash();
        assertEquals(phone, UserInfoPrefs.getUserField(RuntimeEnvironment.getApplication(), "user_phone"));
        // a saved password the backend refuses is forgotten
        LoginPrefs.saveLogin(RuntimeEnvironment.getApplication(), phone, "stale");
        startAfterSplash();
        assertEquals("", LoginPrefs.getLoginInfo(RuntimeEnvironment.getApplication()).get("phone"));
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        String taken = user(61003, "x"), phone = "13710000001";
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        CheckBox terms = reg.findViewById(R.id.agree_checkbox);
        terms.setChecked(false);
        assertFalse(reg.registerButton.isEnabled());
        terms.setChecked(true);
        assertTrue(reg.registerButton.isEnabled());
        reg.phoneLayout.getEditText().setText("1371000000");
        reg.sendCodeView.performClick();
        assertEquals("手机号码格式不正确", reg.phoneLayout.getEditText().getError().toString());
        reg.phoneLayout.getEditText().setText(phone);
        reg.sendCodeView.performClick();
        waitUntil(() -> BackendServer.lastCode(phone) != null && !reg.sendCodeView.isEnabled());
        reg.passwordLayout.getEditText().setText("reg1");
        reg.codeLayout.getEditText().setText("x" + BackendServer.lastCode(phone));
        reg.registerButton.performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        reg.codeLayout.getEditText().setText(BackendServer.lastCode(phone));
        reg.registerButton.performClick();
        waitUntil(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, LoginPrefs.getLoginInfo(reg).get("phone"));
        assertEquals(new Md5().hash("reg1"), stored(phone).get("user_password"));

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        again.phoneLayout.getEditText().setText(taken);
        again.sendCodeView.performClick();
        waitUntil(() -> BackendServer.lastCode(taken) != null);
        again.passwordLayout.getEditText().setText("y");
        again.codeLayout.getEditText().setText(BackendServer.lastCode(taken));
        again.registerButton.performClick();
        waitUntil(() -> "该号码已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = user(61004, "old1");
        ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        forgot.phoneLayout.getEditText().setText(phone);
        forgot.sendCodeView.performClick();
        waitUntil(() -> BackendServer.lastCode(phone) != null && !forgot.sendCodeView.isEnabled());
        forgot.passwordLayout.getEditText().setText("new1");
        forgot.codeLayout.getEditText().setText("x");
        forgot.findViewById(R.id.next).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        forgot.codeLayout.getEditText().setText(BackendServer.lastCode(phone));
        forgot.findViewById(R.id.next).performClick();
        waitUntil(forgot::isFinishing);
        assertEquals("找回成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new Md5().hash("new1"), stored(phone).get("user_password"));
    }

    @Test
    public void changePasswordThenNextStartLogsIn() throws Exception {
        String phone = user(61005, "pw1");
        loggedIn(phone, "pw1");
        UpdatePasswordActivity up = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        up.oldPasswordEditText.setText("nope");
        up.newPasswordEditText.setText("pw2");
        up.confirmPasswordEditText.setText("pw2");
        up.findViewById(R.id.btn_submit).performClick();
        assertEquals("原密码不正确", ShadowToast.getTextOfLatestToast());
        up.oldPasswordEditText.setText("pw1");
        up.confirmPasswordEditText.setText("pw3");
        up.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次密码不一致不能为空", ShadowToast.getTextOfLatestToast());
        up.confirmPasswordEditText.setText("pw2");
        up.findViewById(R.id.btn_submit).performClick();
        waitUntil(() -> shadowOf(up).peekNextStartedActivity() != null);
        assertEquals(StartupActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, LoginPrefs.getLoginInfo(up).get("phone"));
        startAfterSplash();
        assertEquals(phone, UserInfoPrefs.getUserField(up, "user_phone"));
    }
}
