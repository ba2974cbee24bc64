/*
 * Drives the product detail and favourites screens and checks that the favourite button's label
 * stays in step with BackendServer's "favourite" rows. Before every test, setUp starts the backend
 * and adds nine extra category-3 products. Each test logs a user in through Shoppers.login and
 * seeds favourite rows before building the activity, because the screen reads the login and the
 * rows when it loads. The test then taps, waits with TestSupport.waitUntil for the asynchronous
 * reply, and compares the label with the row count.
 */
package com.quavelia.shop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.activity.LoveActivity;
import com.quavelia.shop.activity.ShopShoppingInfoActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        // moreProducts returns early once its products exist, so calling it before every test
        // never adds them twice.
        Shoppers.moreProducts();
    }

    /**
     * Counts the user's favourite rows, limited to one product unless productId is null. Both
     * sides go through String.valueOf, so numeric and string ids compare alike. For example,
     * favourites(user, null) counts all of that user's favourites.
     */
    private static long favourites(String userId, String productId) {
        return BackendServer.rows("favourite").stream().filter(f -> userId.equals(String.valueOf(f.get("favourite_userId")))
                && (productId == null || productId.equals(String.valueOf(f.get("favourite_productsId"))))).count();
    }

    /**
     * The id becomes favourite_id, which the second test later matches to delete this exact row.
     */
    private static void favourite(String id, String userId, String productId) {
        BackendServer.Row f = new BackendServer.Row();
        f.put("favourite_id", id);
        f.put("favourite_userId", userId);
        f.put("favourite_productsId", productId);
        BackendServer.rows("favourite").add(f);
    }

    /**
     * The product id travels in the "id" extra, the same key the home and list screens put when
     * they open a detail.
     */
    private static ShopShoppingInfoActivity detail(String productId) {
        return Robolectric.buildActivity(ShopShoppingInfoActivity.class, new Intent().putExtra("id", productId)).setup().get();
    }

    @Test
    public void detailRemovesAddsAndRemovesAgain() throws Exception {
        String user = Shoppers.login("7301", "13970000301");
        // The row is seeded before the activity is built, so the detail loads already showing 已收藏.
        favourite("7301", user, "2");
        ShopShoppingInfoActivity detail = detail("2");
        TextView button = detail.findViewById(R.id.btn_favourite);
        TestSupport.waitUntil(() -> "已收藏".contentEquals(button.getText()));

        button.performClick();
        TestSupport.waitUntil(() -> "收藏".contentEquals(button.getText()));
        assertEquals(0, favourites(user, "2"));
        // The re-add goes through the R.id.favourite view rather than the button, so both tap
        // targets are exercised on the same row.
        detail.findViewById(R.id.favourite).performClick();
        TestSupport.waitUntil(() -> "已收藏".contentEquals(button.getText()));
        assertEquals(1, favourites(user, "2"));
        button.performClick();
        TestSupport.waitUntil(() -> "收藏".contentEquals(button.getText()));
        assertEquals(0, favourites(user, "2"));
    }

    @Test
    public void favouriteNeedsLoginAndReportsAFailedRemoval() throws Exception {
        ShopShoppingInfoActivity guest = detail("3");
        TextView guestButton = guest.findViewById(R.id.btn_favourite);
        // Waiting for the price means the guest tap lands after the detail has finished loading,
        // not on a half-filled screen.
        TestSupport.waitUntil(() -> ((TextView) guest.findViewById(R.id.price)).length() > 0);
        guestButton.performClick();
        // Runs the pending main-looper work so any reaction to the guest tap has happened before
        // the label is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收藏", guestButton.getText().toString());

        String user = Shoppers.login("7302", "13970000302");
        favourite("7302", user, "3");
        ShopShoppingInfoActivity detail = detail("3");
        TextView button = detail.findViewById(R.id.btn_favourite);
        TestSupport.waitUntil(() -> "已收藏".contentEquals(button.getText()));
        // Deletes the row behind the app's back, so the removal request fails; the label must stay
        // 已收藏 and a 未知错误 toast must report it.
        BackendServer.rows("favourite").removeIf(f -> "7302".equals(f.get("favourite_id")));
        button.performClick();
        TestSupport.waitUntil(() -> "未知错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已收藏", button.getText().toString());
        // Checks that the earlier guest tap wrote no favourite row without a user id.
        assertEquals(0, favourites("", null));
    }

    /**
     * The h3000dp qualifier gives a very tall screen, so the list lays out every row of a page.
     */
    @Test
    @Config(qualifiers = "h3000dp")
    public void favouritesListLoadsMoreRefreshesAndOpensProduct() throws Exception {
        String user = Shoppers.login("7303", "13970000303");
        // Nine favourites, ids 7331..7339, point at the seeded products 721..729. The adapter
        // count is 9 on the first load, 10 once the footer reports 已经加载完了, and 9 again after a
        // refresh.
        for (int i = 1; i <= 9; i++) {
            favourite("733" + i, user, "72" + i);
        }
        LoveActivity love = Robolectric.buildActivity(LoveActivity.class).setup().get();
        ListView list = love.findViewById(R.id.listview);
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 9);
        TextView more = love.findViewById(R.id.load_more_text);
        assertEquals("点击加载更多", more.getText().toString());
        // Row 0 shows 测试拉手1, which is product 721, the first one seeded.
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.product_list_product_name);
        assertEquals("测试拉手1", name.getText().toString());
        more.performClick();
        TestSupport.waitUntil(() -> "已经加载完了".contentEquals(more.getText()));
        assertEquals(10, list.getAdapter().getCount());

        // SwipeRefreshLayout has no public way to fire its listener, so the test reads the private
        // mListener field and calls onRefresh directly.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(love.findViewById(R.id.refresh_layout))).onRefresh();
        // Advances the main looper one second so any delayed refresh work runs before the test
        // waits for the reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 9);
        // After a refresh the footer is enabled again, so another page can be requested.
        assertTrue(more.isEnabled());

        // a tap on the footer, outside its text while it loads, is no tap on a product
        assertFalse(list.getAdapter().isEnabled(list.getAdapter().getCount() - 1));
        // Clicks position 7, the eighth favourite, which is product "72" + 8 = 728.
        shadowOf(list).performItemClick(8 - 1);
        Intent product = shadowOf(love).getNextStartedActivity();
        assertEquals(ShopShoppingInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("728", product.getStringExtra("id"));
    }
}
