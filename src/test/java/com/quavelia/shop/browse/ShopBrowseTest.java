/*
 * Covers the shop tab, a category list and search against BackendServer's products.
 * Shoppers.moreProducts adds nine category-3 products so that the category and a search for 测试拉手
 * span two pages. The helpers read names and counts from GridViewWithHeaderAndFooter's original
 * adapter, so header and footer views never shift positions. started() returns the class of the
 * next intent an activity fired. Each test builds an activity, waits for the asynchronous loads
 * with TestSupport.waitUntil, then taps and checks either the grid contents or the started
 * intent's extras.
 */
package com.quavelia.shop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.activity.MainActivity;
import com.quavelia.shop.activity.ShopMainActivity;
import com.quavelia.shop.activity.ShopScoreActivity;
import com.quavelia.shop.activity.ShopSearchActivity;
import com.quavelia.shop.activity.ShopShoppingInfoActivity;
import com.quavelia.shop.base.ItemListHolder;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
        Shoppers.moreProducts();
    }

    /**
     * Each item is a product row keyed by column name, and the position counts products only.
     */
    private static String name(GridView grid, int position) {
        return ((Map) ((GridViewWithHeaderAndFooter) grid).getOriginalAdapter().getItem(position)).get("products_name").toString();
    }

    private static int count(GridView grid) {
        return ((GridViewWithHeaderAndFooter) grid).getOriginalAdapter().getCount();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so successive calls see successive
     * starts.
     */
    private static String started(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void shopTabShowsAdsCategoriesBestSellersAndEntries() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_shop).performClick();
        // Runs the main-looper work queued by the tab tap, so the shop views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        GridView sorts = main.findViewById(R.id.category_grid);
        GridView best = main.findViewById(R.id.product_grid);
        // The ads are found under the category grid's parent, because the home page also has an
        // R.id.viewPager and a search from main could return that one.
        View shop = (View) sorts.getParent();
        ViewPager ads = shop.findViewById(R.id.viewPager);
        TestSupport.waitUntil(() -> sorts.getAdapter().getCount() == 3 && best.getAdapter().getCount() == 2 && ads.getAdapter() != null);
        assertEquals(4, ads.getAdapter().getCount());
        // The expected best-seller order comes from the rows themselves: products_buy descending,
        // through a negated key. parseDouble accepts both integer and string values. For example,
        // the seeded 721..729 carry 10..90.
        List<BackendServer.Row> byBuy = new ArrayList<>(BackendServer.rows("products"));
        byBuy.sort(Comparator.comparingDouble(p -> -Double.parseDouble(p.get("products_buy").toString())));
        // Position 1 of the two-item best-seller grid must hold the product ranked second by
        // products_buy.
        TextView second = best.getAdapter().getView(1, null, best).findViewById(R.id.product_item_name);
        assertEquals(byBuy.get(1).get("products_name"), second.getText().toString());

        ads.getChildAt(0).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopShoppingInfoActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("1", ad.getStringExtra("id"));
        shadowOf(best).performItemClick(1);
        assertEquals(byBuy.get(1).get("products_id").toString(), shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        // Category position 2 is sort "3", 五金配件, and both are passed on as the "sort" and
        // "sort_name" extras.
        shadowOf(sorts).performItemClick(2);
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopMainActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("3", category.getStringExtra("sort"));
        assertEquals("五金配件", category.getStringExtra("sort_name"));
        shop.findViewById(R.id.search_edit).performClick();
        assertEquals(ShopSearchActivity.class.getName(), started(main));
        shop.findViewById(R.id.score_message).performClick();
        assertEquals(ShopScoreActivity.class.getName(), started(main));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void categoryLoadsMoreSortsRefreshesAndSwitches() throws Exception {
        // The full category list reaches ShopMainActivity as the Serializable "sortAll" extra
        // through ItemListHolder. The price_sort_view dialog later offers these entries, with 橱柜门
        // at position 0.
        List<Map<String, String>> all = new ArrayList<>();
        for (String[] sort : new String[][] {{"1", "橱柜门"}, {"2", "衣柜门"}, {"3", "五金配件"}}) {
            all.add(new HashMap<>(Map.of("sort_id", sort[0], "sort_name", sort[1])));
        }
        ItemListHolder holder = new ItemListHolder();
        holder.setItems(all);
        ShopMainActivity list = Robolectric.buildActivity(ShopMainActivity.class, new Intent()
                .putExtra("sort", "3").putExtra("sort_name", "五金配件").putExtra("sortAll", holder)).setup().get();
        GridView grid = list.findViewById(R.id.gridview);
        // Category 3 holds ten products, the nine seeded ones plus 不锈钢拉手, so a page of eight
        // leaves two for load more.
        TestSupport.waitUntil(() -> count(grid) == 8);
        TextView more = list.findViewById(R.id.footer_text);
        assertEquals("点击加载更多", more.getText().toString());
        // a failed load shows the footer's text again
        TestSupport.tapOffline(more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        TestSupport.waitUntil(() -> "已经加载完了".contentEquals(more.getText()));
        assertEquals(10, count(grid));

        // Changing the sort restarts at page one, so the count drops back to 8 before another load
        // more brings it to 10.
        list.findViewById(R.id.sales_sort_view).performClick();
        TestSupport.waitUntil(() -> count(grid) == 8);
        assertEquals("测试拉手1", name(grid, 0));
        more.performClick();
        TestSupport.waitUntil(() -> count(grid) == 10);

        // Same private-listener route as in FavouriteTest, since SwipeRefreshLayout offers no
        // public trigger.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.findViewById(R.id.shop_refresh_layout))).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> count(grid) == 8);

        list.findViewById(R.id.score_sort_view).performClick();
        // Waiting on position 1 tells when the score-sorted page has arrived; only then is
        // position 0 checked.
        TestSupport.waitUntil(() -> "测试拉手9".equals(name(grid, 1)));
        assertEquals("不锈钢拉手", name(grid, 0));

        list.findViewById(R.id.price_sort_view).performClick();
        // Item 0 of the dialog switches the list to category 橱柜门, which has two products. The sort
        // view then shows the category's name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitUntil(() -> count(grid) == 2);
        assertEquals("橱柜门", ((TextView) list.findViewById(R.id.price_sort_view)).getText().toString());
        assertTrue(name(grid, 0).endsWith("橱柜门") && name(grid, 1).endsWith("橱柜门"));
        // The expected id is read from the adapter's item 1, so the check doesn't depend on which
        // products category 1 holds.
        shadowOf(grid).performItemClick(1);
        assertEquals(((Map) ((GridViewWithHeaderAndFooter) grid).getOriginalAdapter().getItem(1)).get("products_id"),
                shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    @Config(qualifiers = "h3000dp")
    public void searchNeedsKeywordLoadsMoreAndReplacesOnNewKeyword() throws Exception {
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.keyword);
        GridView grid = search.findViewById(R.id.search_grid);
        // With an empty keyword, the search action only shows a toast and runs no search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("关键词不能为空", ShadowToast.getTextOfLatestToast());

        keyword.setText("测试拉手");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Nine matches with a page size of eight, so load more adds the ninth, 测试拉手9, at position
        // 8.
        TestSupport.waitUntil(() -> count(grid) == 8);
        TextView more = search.findViewById(R.id.load_more);
        assertEquals("点击加载更多", more.getText().toString());
        more.performClick();
        TestSupport.waitUntil(() -> "已经加载完了".contentEquals(more.getText()));
        assertEquals(9, count(grid));
        assertEquals("测试拉手9", name(grid, 8));

        // A new keyword replaces the results instead of appending to them: the count becomes 2,
        // and position 1 opens product "4".
        keyword.setText("衣柜门");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitUntil(() -> count(grid) == 2);
        shadowOf(grid).performItemClick(1);
        assertEquals("4", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }
}
