/*
 * Robolectric tests for app start-up (first-launch guide and later splash), the main screen's tabs
 * and side menu, fragment reuse after recreation, and the exit confirmation on back. Before each
 * test the backend starts and a listener on the app's Volley request queue counts requests that
 * have not been answered. After each test the run waits until that count is back to zero, so no
 * late reply spills into the next test. logIn registers a user through the backend's HTTP endpoint
 * (request a code, then register with it) and then writes the login preferences, as the login
 * screen would.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.MyApplication;
import com.quavelia.shop.fragment.CartFragment;
import com.quavelia.shop.fragment.HomeFragment;
import com.quavelia.shop.fragment.HomeNewsFragment;
import com.quavelia.shop.fragment.ServiceFragment;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.prefs.WelcomePrefs;
import com.quavelia.shop.util.Md5;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartMainTest {

    /**
     * Shared by the after-method and tabsAfterRecreationReuseTheRestoredFragments; it is replaced
     * with a fresh counter before every test.
     */
    private AtomicInteger pending;

    @Before
    public void backend() throws Exception {
        TestSupport.startBackend();
        pending = requests();
    }

    @After
    public void replies() throws Exception {
        TestSupport.waitUntil(() -> pending.get() == 0);
    }

    /** Counts the app's requests that have not been answered yet. */
    static AtomicInteger requests() {
        AtomicInteger pending = new AtomicInteger();
        // QUEUED adds one and FINISHED takes one off, so two queued requests with one answered
        // leave 1, and 0 means nothing is outstanding.
        MyApplication.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) pending.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) pending.decrementAndGet();
        });
        return pending;
    }

    /** Registers a user through the register action and saves its login as the login screen does. */
    static Map<String, Object> logIn(String phone) throws Exception {
        // The backend issues a code for the phone, which BackendServer.lastCode reads back for the
        // register call below.
        post("action=code&phone=" + phone);
        // URLEncoder turns the '#' of the action into %23, so it stays part of the form value; the
        // password is sent as the Md5 hash of "123456".
        post("action=" + URLEncoder.encode("#register", "UTF-8") + "&phone=" + phone + "&password=" + new Md5().hash("123456")
                + "&code=" + BackendServer.lastCode(phone));
        Map<String, Object> user = null;
        // Keeps the last row whose phone matches; user stays null if registration stored no such
        // row.
        for (Map<String, Object> row : BackendServer.rows("user")) {
            if (phone.equals(row.get("user_phone"))) user = row;
        }
        Context context = RuntimeEnvironment.getApplication();
        LoginPrefs.saveLogin(context, phone, "123456");
        UserInfoPrefs.saveUserInfo(context, user);
        return user;
    }

    /**
     * setDoOutput makes the connection a POST; the try-with-resources closes the body stream
     * before the reply is read, and the whole reply is returned as UTF-8 text.
     */
    static String post(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.10/cooperation/shop/servlet.jspx").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchShowsGuideAndEnterOpensHomeThenSplashLeadsToMain() {
        Context context = RuntimeEnvironment.getApplication();
        StartupActivity guide = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        LinearLayout dots = guide.findViewById(R.id.layout_dots);
        // The guide has four pages with one dot each.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        // Jumping to the last page without animation must mark dot 3 with the primary drawable and
        // return dot 0 to the secondary one.
        pager.setCurrentItem(3, false);
        idle();
        assertEquals(R.drawable.ic_lens_primary_24dp, shadowOf(dots.getChildAt(3).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_lens_secondary_24dp, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

        // Enter sets the welcome flag, finishes the guide and starts MainActivity, which opens on
        // the home tab with HomeNewsFragment in the container.
        guide.findViewById(R.id.btn_confirm).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(WelcomePrefs.getWelcomeFlag(context, "1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        assertEquals("主页", ((TextView) main.findViewById(R.id.toolbar_title_text)).getText().toString());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof HomeNewsFragment);

        // With the flag now set, StartupActivity shows no guide and starts nothing at once; only
        // after two seconds of looper time does it open MainActivity and finish.
        StartupActivity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertNull(splash.findViewById(R.id.guide_pager));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Consumes the next started activity, so successive calls check successive starts.
     */
    private static void assertStarts(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.toolbar_title_text)).getText().toString();
    }

    /**
     * A fragment counts only when it is an instance of the class and not hidden, because the tabs
     * keep fragments in the manager and hide the inactive ones.
     */
    private static boolean shown(MainActivity main, Class<?> fragment) {
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && !f.isHidden()) return true;
        }
        return false;
    }

    @Test
    public void tabsSwitchAndLoggedOutUserIsAskedToLogIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_shop).performClick();
        idle();
        assertEquals("商城", title(main));
        assertTrue(shown(main, HomeFragment.class));
        assertFalse(shown(main, HomeNewsFragment.class));
        main.findViewById(R.id.tab_service).performClick();
        idle();
        assertEquals("服务", title(main));
        assertTrue(shown(main, ServiceFragment.class));
        main.findViewById(R.id.tab_home).performClick();
        idle();
        assertEquals("主页", title(main));
        assertTrue(shown(main, HomeNewsFragment.class));

        // While logged out, the cart tab only toasts and opens the login screen; the title stays
        // on the home tab.
        main.findViewById(R.id.tab_cart).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertStarts(main, LoginActivity.class);
        assertEquals("主页", title(main));
        ListView menu = main.findViewById(R.id.menu_list);
        // Menu positions 0 to 3 all need a login while logged out; only position 4 opens settings
        // directly.
        Class<?>[] loggedOut = {LoginActivity.class, LoginActivity.class, LoginActivity.class, LoginActivity.class, SettingActivity.class};
        for (int i = 0; i < loggedOut.length; i++) {
            menu.performItemClick(null, i, i);
            assertStarts(main, loggedOut[i]);
        }

        // After a real registration and stored login, the cart tab opens and the cart count is
        // shown, and the menu positions lead to their own screens.
        logIn("13900000401");
        main.findViewById(R.id.tab_cart).performClick();
        idle();
        assertEquals("购物车", title(main));
        assertTrue(shown(main, CartFragment.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.cart_count_text).getVisibility());
        Class<?>[] loggedIn = {OrderActivity.class, UserInfoActivity.class, ScoreActivity.class, LoveActivity.class, SettingActivity.class};
        for (int i = 0; i < loggedIn.length; i++) {
            menu.performItemClick(null, i, i);
            assertStarts(main, loggedIn[i]);
        }
    }

    @Test
    public void tabsAfterRecreationReuseTheRestoredFragments() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_service).performClick();
        // The service tab's requests are answered before the activity is recreated.
        TestSupport.waitUntil(() -> pending.get() == 0);
        MainActivity main = controller.recreate().get();
        main.findViewById(R.id.tab_home).performClick();
        idle();
        main.findViewById(R.id.tab_service).performClick();
        idle();
        // After recreation, returning to the service tab reuses the restored fragment, so the
        // container holds only the home and service fragments.
        assertEquals(2, main.getFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.container).count());
        assertTrue(shown(main, ServiceFragment.class));
        assertFalse(shown(main, HomeNewsFragment.class));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back does not finish at once: it shows a confirmation dialog whose negative button only
        // dismisses it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        // The second back press opens a new dialog, and its positive button finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
