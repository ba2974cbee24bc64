/*
 * Drives checkout from the cart through the order-pay screen to payment, against the BackendServer
 * store. setUp logs in a fixed user, refills its cart with two items and seeds two addresses once.
 * Each test then ticks the cart, builds OrderPayActivity from the intent settling starts, and
 * waits for its progress dialog to close. PayTask's paid switch decides whether payment succeeds;
 * results are checked on screen and in the order and cart tables.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.ItemListHolder;
import com.quavelia.shop.fragment.CartTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * USER owns the cart and addresses; BARE is a second user who is never given an address.
     */
    static final String USER = "u-pay", BARE = "u-pay-bare";

    /**
     * Adds an address row for USER only, with a fixed phone and area; isDefault is the string "1"
     * or "0".
     */
    static void address(String id, String name, String address, String isDefault) {
        BackendServer.Row r = new BackendServer.Row();
        r.put("address_id", id);
        r.put("address_userId", USER);
        r.put("address_name", name);
        r.put("address_phone", "13800000000");
        r.put("address_area", "广东省深圳市");
        r.put("address_address", address);
        r.put("address_default", isDefault);
        BackendServer.rows("address").add(r);
    }

    /**
     * One user's orders in store order, so the index before is the first order a test adds.
     */
    static List<Map<String, Object>> orders(String user) {
        return BackendServer.rows("order").stream().filter(o -> user.equals(o.get("order_userId"))).collect(Collectors.toList());
    }

    @Before
    public void setUp() throws Exception {
        ProductDetailTest.login("13700000901", USER);
        // The user's old cart rows are removed so each test starts from exactly these two items.
        BackendServer.rows("cart").removeIf(r -> USER.equals(r.get("cart_userId")));
        CartTest.addCart("c-pay-1", USER, 1, "2");
        CartTest.addCart("c-pay-2", USER, 2, "1");
        // Addresses are seeded only while USER has none, so repeated setUp calls add no
        // duplicates.
        if (BackendServer.rows("address").stream().noneMatch(a -> USER.equals(a.get("address_userId")))) {
            address("a-pay-1", "张三", "南山区1号", "1");
            address("a-pay-2", "李四", "福田区2号", "0");
        }
    }

    /** Ticks every item in the cart list and returns the checkout it starts. */
    private static Intent checkout(int items) throws Exception {
        ShopCartProductListActivity c = Robolectric.buildActivity(ShopCartProductListActivity.class).setup().get();
        ListView list = c.findViewById(R.id.cart_list);
        // Select-all and settle run only once the list shows the expected number of rows.
        TestSupport.waitUntil(() -> list.getCount() == items);
        c.findViewById(R.id.select_all_check).performClick();
        c.findViewById(R.id.settle_button).performClick();
        return shadowOf(c).getNextStartedActivity();
    }

    private static OrderPayActivity pay(Intent intent) throws Exception {
        OrderPayActivity p = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        // The screen's fields are read only after progressDialog has closed.
        TestSupport.waitUntil(() -> !p.progressDialog.isShowing());
        return p;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void placeOrderWithDefaultAddressPaymentUnpaid() throws Exception {
        int before = orders(USER).size();
        OrderPayActivity p = pay(checkout(2));
        // The default address fills the receiver, with area and address joined without a gap.
        assertEquals("张三", p.receiverName.getText().toString());
        assertEquals("广东省深圳市南山区1号", p.receiverAddress.getText().toString());
        assertEquals("¥55.0", text(p, R.id.sendFeeText));
        assertEquals("¥140.0", text(p, R.id.installationFeeText));
        assertEquals("合计：¥992.0", text(p, R.id.totalText));
        ((EditText) p.findViewById(R.id.remarkEdit)).setText("请尽快");
        // PayTask is unpaid unless switched, so payment fails and the screen stays open. The order
        // is still stored with status "1" and the remark, and the user's cart is emptied.
        p.findViewById(R.id.submitButton).performClick();
        TestSupport.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());
        assertEquals(before + 1, orders(USER).size());
        Map<String, Object> order = orders(USER).get(before);
        assertEquals("1", order.get("order_status"));
        assertEquals("张三", order.get("order_name"));
        assertEquals("请尽快", order.get("order_remark"));
        assertEquals(2, ((List) order.get("list")).size());
        assertTrue(BackendServer.rows("cart").stream().noneMatch(r -> USER.equals(r.get("cart_userId"))));
    }

    @Test
    public void chosenAddressAndPaidOrder() throws Exception {
        // The paid switch is static, so the finally block resets it for the other tests.
        PayTask.setPaid(true);
        try {
            OrderPayActivity p = pay(checkout(2));
            p.addressLayout.performClick();
            // Tapping the address area starts AddressManagerActivity for a result with the choose
            // flag set.
            Intent choose = shadowOf(p).getNextStartedActivityForResult().intent;
            assertTrue(choose.getBooleanExtra("choose", false));
            AddressManagerActivity m = Robolectric.buildActivity(AddressManagerActivity.class, choose).setup().get();
            ListView list = m.findViewById(R.id.addressListView);
            TestSupport.waitUntil(() -> list.getCount() == 2);
            // List order isn't fixed, so the second address's row is found by name.
            int li = ((Map) m.addresses.get(0)).get("address_name").equals("李四") ? 0 : 1;
            list.performItemClick(null, li, li);
            assertEquals(Activity.RESULT_OK, shadowOf(m).getResultCode());
            shadowOf(p).receiveResult(choose, Activity.RESULT_OK, shadowOf(m).getResultIntent());
            assertEquals("李四", p.receiverName.getText().toString());

            p.findViewById(R.id.submitButton).performClick();
            // With payment succeeding the screen finishes and opens OrderActivity. The last stored
            // order carries the chosen address and status "2".
            TestSupport.waitUntil(p::isFinishing);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertEquals(OrderActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
            Map<String, Object> order = orders(USER).get(orders(USER).size() - 1);
            assertEquals("李四", order.get("order_name"));
            assertEquals("广东省深圳市福田区2号", order.get("order_address"));
            assertEquals("2", order.get("order_status"));
        } finally {
            PayTask.setPaid(false);
        }
    }

    @Test
    public void noAddressOrNoItemsIsRefused() throws Exception {
        int before = orders(USER).size();
        ItemListHolder none = new ItemListHolder();
        none.setItems(new ArrayList());
        // An empty item list still shows the address layout, since USER has addresses, but submit
        // is refused before any order is made.
        OrderPayActivity empty = pay(new Intent().putExtra("list", none));
        assertEquals(View.VISIBLE, empty.addressLayout.getVisibility());
        empty.findViewById(R.id.submitButton).performClick();
        assertEquals("没有商品", ShadowToast.getTextOfLatestToast());

        // Switches to BARE, who has no address: the no-address layout shows and submit asks for an
        // address.
        ProductDetailTest.login("13700000902", BARE);
        BackendServer.rows("cart").removeIf(r -> BARE.equals(r.get("cart_userId")));
        CartTest.addCart("c-pay-3", BARE, 3, "1");
        OrderPayActivity p = pay(checkout(1));
        assertEquals(View.VISIBLE, p.noAddressLayout.getVisibility());
        p.findViewById(R.id.submitButton).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertTrue(orders(BARE).isEmpty());
        // Neither refusal stored an order for either user.
        assertEquals(before, orders(USER).size());
    }
}
