/*
 * Tests the product detail screen. It covers loading a product, adding it to the cart through the
 * spec popup with a preset or custom size, the checks on a custom size and on login, and buy-now,
 * which passes through a quantity dialog to checkout. Every test first logs in through login(). It
 * then reads the cart rows the screen wrote into BackendServer, or the extras of the activity it
 * started. Loads and submits run asynchronously, so the tests wait with TestSupport.waitUntil.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * Cart rows are counted and matched by this user id.
     */
    static final String USER = "u-detail";

    /** Puts a user into the store and logs the app in as that user. */
    public static void login(String phone, String userId) throws Exception {
        // Starts the backend before the store is touched.
        TestSupport.startBackend();
        // The user is added only if absent, so repeated logins with one id never duplicate the
        // row.
        if (BackendServer.rows("user").stream().noneMatch(u -> userId.equals(u.get("user_id")))) {
            BackendServer.Row u = new BackendServer.Row();
            u.put("user_id", userId);
            u.put("user_phone", phone);
            u.put("user_password", "pw");
            u.put("user_score", "0");
            u.put("user_level", "0");
            BackendServer.rows("user").add(u);
        }
        Context app = RuntimeEnvironment.getApplication();
        LoginPrefs.saveLogin(app, phone, "pw");
        // findFirst always finds the user, because the row was added above if it was missing.
        UserInfoPrefs.saveUserInfo(app, BackendServer.rows("user").stream().filter(u -> userId.equals(u.get("user_id"))).findFirst().get());
    }

    @Before
    public void setUp() throws Exception {
        login("13700000601", USER);
    }

    private static ShopShoppingInfoActivity open(String id) throws Exception {
        ShopShoppingInfoActivity a = Robolectric.buildActivity(ShopShoppingInfoActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // A filled sizeList is the sign that the product details arrived. The popup and size grid
        // depend on it.
        TestSupport.waitUntil(() -> a.sizeList.size() > 0);
        return a;
    }

    private static View popup(ShopShoppingInfoActivity a) {
        a.findViewById(R.id.btn_add_cart).performClick();
        // If the tap opens no popup, specPopupWindow is null and this throws a
        // NullPointerException.
        return a.specPopupWindow.getContentView();
    }

    private static void chooseCustom(View pop, String size) {
        GridView sizes = pop.findViewById(R.id.size_grid_view);
        // The custom option is the last size, and choosing it shows the field for typing the size.
        sizes.performItemClick(null, sizes.getCount() - 1, 0);
        ((EditText) pop.findViewById(R.id.custom_size)).setText(size);
    }

    private static long cartRows() {
        // Only this user's rows count, so cart rows from other users do not affect the
        // comparisons.
        return BackendServer.rows("cart").stream().filter(r -> USER.equals(r.get("cart_userId"))).count();
    }

    @Test
    public void addToCartWithCustomSizeOpensCartList() throws Exception {
        ShopShoppingInfoActivity a = open("1");
        assertEquals("299", a.priceView.getText().toString());
        // The old price carries a currency sign and the current price does not.
        assertEquals("￥399", a.oldPriceView.getText().toString());
        assertEquals("[600*700, 450*700, 自定义]", a.sizeList.toString());
        View pop = popup(a);
        chooseCustom(pop, "1200*600");
        assertEquals(View.VISIBLE, pop.findViewById(R.id.custom_size).getVisibility());
        ((EditText) pop.findViewById(R.id.order_times)).setText("周六上午");
        pop.findViewById(R.id.add_times).performClick();
        pop.findViewById(R.id.btn_add_cart).performClick();
        // peek leaves the intent in place for getNextStartedActivity below.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopCartProductListActivity.class.getName(), next.getComponent().getClassName());
        // The new cart row is found by the id passed to the cart screen as cartLatestId.
        Map<String, Object> row = BackendServer.rows("cart").stream()
                .filter(r -> r.get("cart_id").equals(next.getStringExtra("cartLatestId"))).findFirst().get();
        assertEquals(USER, row.get("cart_userId"));
        assertEquals("铝合金拉手", row.get("cart_remark1"));
        assertEquals("1200*600", row.get("cart_remark2"));
        assertEquals("周六上午", row.get("cart_orderTime"));
        assertEquals("200", row.get("cart_number"));

        ShopCartProductListActivity cart = Robolectric.buildActivity(ShopCartProductListActivity.class, next).setup().get();
        ListView list = cart.findViewById(R.id.cart_list);
        TestSupport.waitUntil(() -> list.getCount() > 0);
        // The last list row is the item that was just added.
        View item = list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals("尺寸：1200*600", ((TextView) item.findViewById(R.id.cart_item_size)).getText().toString());
    }

    @Test
    public void customSizeChecksAndLogin() throws Exception {
        // a product whose details did not come has no popup to show
        java.util.concurrent.atomic.AtomicInteger pending = StartMainTest.requests();
        // Product 99999 is not in the store. Waiting for the counter from StartMainTest.requests()
        // to reach zero ensures the failed request is over before the tap.
        ShopShoppingInfoActivity unknown = Robolectric.buildActivity(ShopShoppingInfoActivity.class,
                new Intent().putExtra("id", "99999")).setup().get();
        TestSupport.waitUntil(() -> pending.get() == 0);
        unknown.findViewById(R.id.btn_add_cart).performClick();
        assertNull(unknown.specPopupWindow);

        ShopShoppingInfoActivity a = open("1");
        Context app = RuntimeEnvironment.getApplication();
        // With the saved login cleared, add-to-cart opens nothing and buy-now asks for a login.
        LoginPrefs.saveLogin(app, "", "");
        a.findViewById(R.id.btn_add_cart).performClick();
        assertNull(a.specPopupWindow);
        a.findViewById(R.id.btn_buy_now).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The login is restored before the size checks.
        LoginPrefs.saveLogin(app, "13700000601", "pw");

        long before = cartRows();
        View pop = popup(a);
        // Each case pairs an input with its toast: an empty size, a missing second number, three
        // numbers, a separator other than *, a non-number, and a width over this product's limit
        // of 2400.
        String[][] cases = {{"", "请填写自定义尺寸"}, {"1200*", "自定义格式不正确"}, {"1*2*3", "自定义格式不正确"},
                {"1200x600", "自定义格式不正确"}, {"a*600", "自定义格式不正确"}, {"2500*600", "该商品自定义尺寸不能大于2400"}};
        for (String[] c : cases) {
            chooseCustom(pop, c[0]);
            pop.findViewById(R.id.btn_add_cart).performClick();
            // The input doubles as the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No refused case may start an activity or write a cart row.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(before, cartRows());

        // Product 5 sets no maximum, so 9999*9999 passes and adds exactly one row.
        ShopShoppingInfoActivity noMax = open("5");
        View pop5 = popup(noMax);
        chooseCustom(pop5, "9999*9999");
        pop5.findViewById(R.id.btn_add_cart).performClick();
        TestSupport.waitUntil(() -> cartRows() == before + 1);
    }

    @Test
    public void buyNowOpensCheckoutWithTheChosenItem() throws Exception {
        ShopShoppingInfoActivity a = open("2");
        ((EditText) a.findViewById(R.id.note)).setText("明天");
        a.findViewById(R.id.btn_buy_now).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView number = dialog.findViewById(R.id.text_number);
        // The quantity starts at 1, so one press makes it 2.
        dialog.findViewById(R.id.image_number_add).performClick();
        assertEquals("2", number.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        // Checkout receives its items as maps inside an ItemListHolder.
        Map item = (Map) ((ItemListHolder) next.getSerializableExtra("list")).getItems().get(0);
        assertEquals("双饰面橱柜门", item.get("products_name"));
        assertEquals("铝合金拉手", item.get("cart_remark1"));
        assertEquals("600*700", item.get("cart_remark2"));
        assertEquals("2", item.get("cart_number"));
        assertEquals("明天", item.get("cart_orderTime"));
        assertEquals("/upload/products/2.png", item.get("home_image"));

        // 自定义 with the size typed on the screen itself
        GridView sizes = a.findViewById(R.id.size_grid_view);
        // Choosing custom on the screen itself shows the remark field there instead of the popup's
        // field.
        sizes.performItemClick(null, sizes.getCount() - 1, 0);
        EditText custom = a.findViewById(R.id.remark);
        assertEquals(View.VISIBLE, custom.getVisibility());
        custom.setText("1200*600");
        a.findViewById(R.id.btn_buy_now).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent customNext = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), customNext.getComponent().getClassName());
        // The size typed on the screen becomes cart_remark2.
        assertEquals("1200*600", ((Map) ((ItemListHolder) customNext.getSerializableExtra("list")).getItems().get(0)).get("cart_remark2"));

        // The consult button opens ConsultActivity.
        a.findViewById(R.id.shop_shopping_info_consult).performClick();
        assertEquals(ConsultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
