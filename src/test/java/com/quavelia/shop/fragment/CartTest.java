/*
 * Exercises the cart tab of MainActivity against BackendServer's "cart" rows. Ticking items
 * updates the settle button and the total; edit mode deletes items and edits one through a popup;
 * checkout needs ticked items. Before each test, openCartTab logs in, replaces this user's rows
 * with two known items, opens the tab and waits for both rows. The tests then act on the shared
 * controller, main, cart and list fields.
 */
package com.quavelia.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.activity.MainActivity;
import com.quavelia.shop.activity.OrderPayActivity;
import com.quavelia.shop.activity.ProductDetailTest;
import com.quavelia.shop.adapter.CartItemAdapter;
import com.quavelia.shop.base.ItemListHolder;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Every row this class writes carries this user id, so setup can clear them without touching
     * other users' rows.
     */
    static final String USER = "u-cart";
    ActivityController<MainActivity> controller;
    MainActivity main;
    CartFragment cart;
    ListView list;

    /** Puts a cart row for a user into the store, as #insertCart would. */
    public static void addCart(String id, String user, int product, String number) {
        BackendServer.Row r = new BackendServer.Row();
        r.put("cart_id", id);
        r.put("cart_userId", user);
        r.put("cart_productsId", "" + product);
        r.put("cart_orderTime", "周末");
        r.put("cart_remark1", "铝合金拉手");
        r.put("cart_remark2", "600*700");
        r.put("cart_number", number);
        r.put("cart_position1", "0");
        r.put("cart_position2", "0");
        BackendServer.rows("cart").add(r);
    }

    /**
     * Returns the row itself, or null once it is gone, which is how editAndDeleteItems proves a
     * deletion.
     */
    static Map<String, Object> row(String id) {
        return BackendServer.rows("cart").stream().filter(r -> id.equals(r.get("cart_id"))).findFirst().orElse(null);
    }

    @Before
    public void openCartTab() throws Exception {
        ProductDetailTest.login("13700000801", USER);
        // Clearing before adding keeps rows left by earlier tests from changing the counts.
        BackendServer.rows("cart").removeIf(r -> USER.equals(r.get("cart_userId")));
        addCart("c-cart-1", USER, 1, "2");
        addCart("c-cart-2", USER, 2, "1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.tab_cart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab tap created the CartFragment; the idle above let that happen, so the search
        // finds it.
        cart = (CartFragment) main.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartFragment).findFirst().get();
        list = cart.getView().findViewById(R.id.cart_list);
        TestSupport.waitUntil(() -> list.getCount() == 2);
    }

    private void tick(int position) {
        // Builds a fresh row view and passes it to the list's click handler, as a real tap on the
        // row would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private String text(int id) {
        return ((TextView) cart.getView().findViewById(id)).getText().toString();
    }

    private View editPopup(int position) {
        // In edit mode, tapping a row's summary opens cart.editPopup, whose content view holds the
        // edit controls.
        list.getAdapter().getView(position, null, list).findViewById(R.id.cart_summary_layout).performClick();
        return cart.editPopup.getContentView();
    }

    @Test
    public void tickSelectAllAndCheckOut() throws Exception {
        tick(0);
        assertEquals("结算(1)", text(R.id.settle_button));
        // Item 0 is product 1 ×2, giving ¥598.0, so product 1 costs 299. Ticking both adds product
        // 2 ×1 at 199, for ¥797.0.
        assertEquals("¥598.0", text(R.id.total_price));
        cart.getView().findViewById(R.id.select_all_check).performClick();
        assertEquals("结算(2)", text(R.id.settle_button));
        assertEquals("¥797.0", text(R.id.total_price));
        cart.getView().findViewById(R.id.settle_button).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((ItemListHolder) next.getSerializableExtra("list")).getItems().size());
    }

    @Test
    public void editAndDeleteItems() throws Exception {
        tick(0);
        // Tapping the static cartCountView toggles edit mode: it reads 完成 and the bottom bar
        // hides.
        MainActivity.cartCountView.performClick();
        assertEquals("完成", MainActivity.cartCountView.getText().toString());
        assertEquals(View.GONE, cart.getView().findViewById(R.id.bottom_bar).getVisibility());

        // Tapping item 1's delete control opens a dialog, and the next line confirms it.
        list.getAdapter().getView(1, null, list).findViewById(R.id.cart_summary_edit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> list.getCount() == 1);
        assertNull(row("c-cart-2"));
        // The delete also clears the ticks: the count and total go to zero even though item 0 was
        // ticked.
        assertEquals("结算(0)", text(R.id.settle_button));
        assertEquals("¥0.0", text(R.id.total_price));

        View pop = editPopup(0);
        GridView sizes = pop.findViewById(R.id.shop_shopping_info_select_2_grid_view);
        // Size position 2 is the custom-size option; it shows the custom EditText and is stored as
        // cart_position2 "2".
        sizes.performItemClick(null, 2, 2);
        EditText custom = pop.findViewById(R.id.shop_shopping_select_edit_classify2);
        assertEquals(View.VISIBLE, custom.getVisibility());
        custom.setText("800*600");
        ((EditText) pop.findViewById(R.id.shop_shopping_select_time)).setText("下周");
        // One add raises the number from 2 to 3.
        pop.findViewById(R.id.shop_shopping_info_select_add).performClick();
        pop.findViewById(R.id.shop_score_info_select_submit).performClick();
        // Waits for both the toast and cart.loading to clear, so the reload has ended before the
        // rows and views are read.
        TestSupport.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && !cart.loading);
        Map<String, Object> r = row("c-cart-1");
        assertEquals("3", r.get("cart_number"));
        assertEquals("800*600", r.get("cart_remark2"));
        assertEquals("2", r.get("cart_position2"));
        assertEquals("下周", r.get("cart_orderTime"));
        assertFalse(cart.editPopup.isShowing());
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("尺寸：800*600", ((TextView) item.findViewById(R.id.cart_summary_size)).getText().toString());

        MainActivity.cartCountView.performClick();
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.bottom_bar).getVisibility());
    }

    @Test
    public void checkoutNeedsTickedItemsAndEditChecksTheSize() throws Exception {
        cart.getView().findViewById(R.id.settle_button).performClick();
        assertEquals("请选选择要结算的物品", ShadowToast.getTextOfLatestToast());
        tick(0);
        // Pausing and resuming reloads the cart and resets CartItemAdapter's static tick states,
        // so item 0 ends up unticked.
        controller.pause().resume();
        TestSupport.waitUntil(() -> !(Boolean) CartItemAdapter.getCheckStates().get(0));
        assertEquals("结算(0)", text(R.id.settle_button));
        cart.getView().findViewById(R.id.settle_button).performClick();
        assertEquals("请选选择要结算的物品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        MainActivity.cartCountView.performClick();
        View pop = editPopup(0);
        TextView number = pop.findViewById(R.id.shop_score_info_select_num);
        // Two reduces starting from 2 stop at 1; the number never goes below one.
        pop.findViewById(R.id.shop_shopping_info_select_reduce).performClick();
        pop.findViewById(R.id.shop_shopping_info_select_reduce).performClick();
        assertEquals("1", number.getText().toString());
        ((GridView) pop.findViewById(R.id.shop_shopping_info_select_2_grid_view)).performItemClick(null, 2, 2);
        EditText custom = pop.findViewById(R.id.shop_shopping_select_edit_classify2);
        // Each case is a custom input paired with its expected toast: empty, a missing side, three
        // sides, a wrong separator, a non-digit, and a side over 2400. The input is also the
        // assert message, which names the failing case.
        String[][] cases = {{"", "请填写自定义尺寸"}, {"800*", "自定义格式不正确"}, {"1*2*3", "自定义格式不正确"},
                {"800x600", "自定义格式不正确"}, {"a*600", "自定义格式不正确"}, {"3000*600", "该商品自定义尺寸不能大于2400"}};
        for (String[] c : cases) {
            custom.setText(c[0]);
            pop.findViewById(R.id.shop_score_info_select_submit).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected submits reached the row; the reduce clicks changed only the popup's
        // number.
        assertEquals("600*700", row("c-cart-1").get("cart_remark2"));
        assertEquals("2", row("c-cart-1").get("cart_number"));
    }
}
