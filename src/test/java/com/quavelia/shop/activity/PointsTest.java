/*
 * Covers the points features against the stub backend: the points record, the points shop grid, an
 * item's detail with its exchange popup, the payment screen for an exchange, and the list of past
 * exchanges. Tests add rows straight into BackendServer tables, open an activity with Robolectric,
 * and wait on waitUntil for its loads before asserting. Paying fails until PayTask.setPaid(true),
 * and the @After hook sets it back so every test starts with payment failing. Lists load eight
 * rows a page and put the newest row first.
 */
package com.quavelia.shop.activity;

import static com.quavelia.shop.TestSupport.waitUntil;
import static com.quavelia.shop.activity.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.ItemListHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stub.server.BackendServer;
import stub.server.BackendServer.Row;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * Stops a second seeding, which would add seven more items and break the counts of ten that
     * the tests expect.
     */
    private static boolean shops;

    /** Seven more points items (821-827) after the seed's three: ten in all, two pages of eight. */
    private static void shops() {
        if (shops) return;
        shops = true;
        for (int i = 1; i <= 7; i++) {
            // Each item costs 80 points plus 5 money and 5 send fee. Item 827 has a stock of 1, so
            // raising its quantity trips the stock check. The two space-separated sort values
            // become the choices offered in the exchange popup.
            BackendServer.rows("shop").add(row("shop_id", "82" + i, "shop_name", "礼品" + i, "shop_money", 5L, "shop_score", 80L,
                    "shop_sendFee", 5L, "shop_total", i == 7 ? 1L : 50L, "shop_sort", "银色 黑色", "home_image", "/upload/shop/2.png",
                    "picture_image", java.util.List.of("/upload/shop/2.png"), "detail_image", java.util.List.of("/upload/shop/2d.png")));
        }
    }

    @After
    public void unpaid() {
        // Runs even when a test fails, so a success flag set by one test cannot leak into the
        // next.
        PayTask.setPaid(false);
    }

    /** The address an image view is loading (the loader's key: address, then its size). */
    private static String image(View row, int id) {
        // Callers test with contains plus a trailing "_" because the key carries the size after
        // the address.
        return ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(id));
    }

    @Test
    public void recordShowsBalanceAndHistory() throws Exception {
        Row u = user("8201", "150");
        for (int i = 0; i < 9; i++) {
            // Nine records: 8200 is type 1 worth 100, 8208 is type 4 worth 80, and the rest are
            // type 3 worth 50.
            BackendServer.rows("record").add(row("record_id", "820" + i, "record_userId", "8201", "record_type", i == 0 ? "1" : i == 8 ? "4" : "3",
                    "record_score", i == 0 ? "100" : i == 8 ? "80" : "50"));
        }
        ScoreActivity a = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        assertEquals("可用积分:150", text(a, R.id.score_view));
        ListView list = a.findViewById(R.id.record_list);
        // The first page holds eight records, newest first, so row 0 is 8208.
        waitUntil(() -> rows(list) == 8);
        assertEquals("积分兑换", text(rowView(list, 0), R.id.scoreTypeText));
        // Type 4 spends points, so its amount shows with a minus sign.
        assertEquals("-80", text(rowView(list, 0), R.id.scoreAddText));
        // a failed load shows the footer's text again
        TestSupport.tapOffline(a.footerText);
        // The footer stays visible after the failure so the user can tap it again.
        assertEquals(View.VISIBLE, a.footerText.getVisibility());
        a.footerText.performClick();
        // The retry brings in the oldest record, 8200, at row 8, and the footer then reports that
        // everything is loaded.
        waitUntil(() -> rows(list) == 9);
        assertEquals("注册", text(rowView(list, 8), R.id.scoreTypeText));
        assertEquals("已经加载完了", a.footerText.getText().toString());
    }

    @Test
    public void shopListsItemsAndMyPointsRefreshesAndOpensExchanges() throws Exception {
        // The score is overwritten with 300 after user(), and the header must show that value.
        user("8202", "0").put("user_score", "300");
        shops();
        ShopScoreActivity a = Robolectric.buildActivity(ShopScoreActivity.class).setup().get();
        // Waits for both the first page of eight items and the score, because they load
        // separately.
        waitUntil(() -> a.items.size() == 8 && text(a, R.id.user_score).equals("300"));
        android.widget.GridView grid = a.findViewById(R.id.grid);
        // Grid position 0 is a seed item with image 1.png, not one of the seven added items.
        assertTrue(image(grid.getAdapter().getView(0, null, grid), R.id.shop_item_image).contains("/upload/shop/1.png_"));
        assertEquals("点击加载更多", a.loadMoreText.getText().toString());
        a.loadMoreText.performClick();
        waitUntil(() -> a.items.size() == 10);
        assertEquals("已经加载完了", a.loadMoreText.getText().toString());
        pull(a.refreshLayout);
        // A pull reloads only the first page, so the count drops back to 8.
        waitUntil(() -> a.items.size() == 8);

        // Position 1 is seed item 2, and the started intent carries its id as text.
        grid.performItemClick(null, 1, 1);
        assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
        shadowOf(a).clickMenuItem(R.id.action_shop_order);
        assertEquals(ShopScoreOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static ShopScoreInfoActivity item(String id) throws Exception {
        ShopScoreInfoActivity a = Robolectric.buildActivity(ShopScoreInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        // A non-null shopInfo shows that the item's details have arrived.
        waitUntil(() -> a.shopInfo != null);
        return a;
    }

    private static Row address(String id, String userId, String isDefault) {
        // The id is also appended to the name and street so assertions can tell addresses apart.
        // An isDefault of "1" makes it the user's default address.
        Row r = row("address_id", id, "address_userId", userId, "address_name", "李四" + id, "address_phone", "13900000000",
                "address_zip", "", "address_area", "北京市", "address_address", "朝阳区" + id, "address_default", isDefault);
        BackendServer.rows("address").add(r);
        return r;
    }

    @Test
    public void itemChecksThenExchangePaysWithDefaultAddress() throws Exception {
        Row u = user("8203", "100");
        shops();
        address("8203", "8203", "1");
        ShopScoreInfoActivity a = item("821");
        assertEquals("礼品1", text(a, R.id.shop_name));
        // Item 821 costs 80 points, has a send fee of 5 and a stock of 50.
        assertEquals("积分：80", text(a, R.id.shop_score));
        assertEquals("运费：5元", text(a, R.id.shop_address));
        assertEquals("库存：50件", text(a, R.id.shop_stock));
        // The first image in the shop_sort list comes from the item's detail_image.
        assertTrue(image(rowView(a.findViewById(R.id.shop_sort), 0), R.id.banner_item_image).contains("/upload/shop/2d.png_"));
        a.findViewById(R.id.subtitle_text).performClick();
        assertTrue(a.popup.isShowing());
        View pop = a.popup.getContentView();
        // Exchanging before a sort is picked is refused.
        act(pop.findViewById(R.id.home_exchange), "请选择分类");
        // Position 1 picks the second sort value, which the saved exchange holds later.
        a.popupGrid.performItemClick(null, 1, 1);
        pop.findViewById(R.id.home_stock_increase).performClick();
        // A quantity of 2 needs 160 points against a balance of 100, so the exchange is refused.
        // The decrease below brings it back to 1.
        act(pop.findViewById(R.id.home_exchange), "您的积分不足");
        pop.findViewById(R.id.home_stock_decrease).performClick();
        ((EditText) pop.findViewById(R.id.address_input)).setText("加急_100% 送");
        // The remark, with its underscore and percent sign, must reach the stored exchange
        // unchanged, as checked below.
        pop.findViewById(R.id.home_exchange).performClick();
        Intent toPay = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderScorePayActivity.class.getName(), toPay.getComponent().getClassName());

        OrderScorePayActivity pay = Robolectric.buildActivity(OrderScorePayActivity.class, toPay).setup().get();
        // The pay screen loads the default address on its own, so the test waits for the name.
        waitUntil(() -> text(pay, R.id.nameText).equals("李四8203"));
        assertEquals("积分：80.0", text(pay, R.id.priceText));
        // The money total is the item's 5 plus the send fee of 5, which makes 10. The 80 points
        // are shown separately.
        assertEquals("合计：¥10.0", text(pay, R.id.totalText));
        act(pay.findViewById(R.id.submitOrderButton), "支付失败");
        // A failed payment must create no exchange.
        assertNull(find("exchange", "exchange_userId", "8203"));
        PayTask.setPaid(true);
        act(pay.findViewById(R.id.submitOrderButton), "支付成功");
        assertEquals(ShopScoreOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        Row e = find("exchange", "exchange_userId", "8203");
        assertEquals("黑色", e.get("exchange_sort"));
        assertEquals("加急_100% 送", e.get("exchange_remark"));
        assertEquals("8203", e.get("exchange_addressId"));
        // One exchange of 80 points leaves 100 − 80 = 20.
        assertEquals("20", u.get("user_score"));

        ShopScoreInfoActivity last = item("827");
        // Here title_text opens the popup. With a stock of 1, raising the quantity to 2 is
        // refused.
        last.findViewById(R.id.title_text).performClick();
        act(last.popup.getContentView().findViewById(R.id.home_stock_increase), "库存不足");
    }

    @Test
    public void exchangeWithoutDefaultAddressTakesTheChosenOne() throws Exception {
        user("8204", "100");
        Map<String, Object> item = new HashMap<>();
        // Builds the single item by hand with every value as a string, including a sort1 choice.
        for (String[] kv : new String[][]{{"shop_id", "2"}, {"shop_name", "门吸"}, {"shop_money", "5"}, {"shop_score", "80"},
                {"shop_sendFee", "5"}, {"home_image", ""}, {"remark", ""}, {"number", "1"}, {"sort1", "银色"}}) item.put(kv[0], kv[1]);
        ItemListHolder holder = new ItemListHolder();
        holder.setItems(java.util.List.of(item));
        OrderScorePayActivity pay = Robolectric.buildActivity(OrderScorePayActivity.class, new Intent().putExtra("list", holder)).setup().get();
        // A user without a default address sees the no-address layout, and submitting is refused.
        waitUntil(() -> pay.noAddressLayout.getVisibility() == View.VISIBLE);
        act(pay.findViewById(R.id.submitOrderButton), "请选择地址");
        pay.noAddressLayout.performClick();
        Intent choose = shadowOf(pay).getNextStartedActivity();
        // The address is added after the tap but before the address book opens, so the book's own
        // load finds it. A default of "0" keeps the pay screen from picking it by itself.
        address("8205", "8204", "0");
        AddressManagerActivity book = Robolectric.buildActivity(AddressManagerActivity.class, choose).setup().get();
        ListView list = book.findViewById(R.id.addressListView);
        waitUntil(() -> rows(list) == 1);
        list.performItemClick(rowView(list, 0), 0, 0);
        // Robolectric does not deliver results, so the book's result intent is handed back to the
        // pay screen against the request intent.
        shadowOf(pay).receiveResult(choose, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        // The address line is the area followed by the street.
        assertEquals("北京市朝阳区8205", text(pay, R.id.addressText));
        PayTask.setPaid(true);
        act(pay.findViewById(R.id.submitOrderButton), "支付成功");
        assertEquals("8205", find("exchange", "exchange_userId", "8204").get("exchange_addressId"));
    }

    @Test
    public void exchangesRemindConfirmDeleteRefreshAndMore() throws Exception {
        user("8206", "0");
        for (int i = 0; i < 9; i++) {
            // Nine exchanges, 8200 to 8208: 8207 has status 3, 8208 has status 4, and the rest
            // have status 2.
            BackendServer.rows("exchange").add(row("exchange_id", "820" + i, "exchange_shopId", "1", "exchange_userId", "8206",
                    "exchange_number", "2", "exchange_sort", "白色", "exchange_remark", "", "exchange_status", i == 7 ? "3" : i == 8 ? "4" : "2"));
        }
        ShopScoreOrderActivity a = Robolectric.buildActivity(ShopScoreOrderActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        waitUntil(() -> rows(list) == 8);
        View done = rowView(list, 0);
        // Row 0 is 8208. Its title comes from seed shop 1, and its count shows as X followed by
        // the number.
        assertEquals("交易完成", text(done, R.id.exchangeStatusText));
        assertEquals("收纳盒", text(done, R.id.exchangeTitleText));
        assertEquals("X2", text(done, R.id.exchangeNumberText));
        a.loadMoreText.performClick();
        waitUntil(() -> rows(list) == 9);
        assertEquals("已经加载完了", a.loadMoreText.getText().toString());
        pull(a.refreshLayout);
        waitUntil(() -> rows(list) == 8);

        // Row 2 is 8206 with status 2, so the positive action sends a reminder and stores a call
        // for that exchange.
        act(rowView(list, 2).findViewById(R.id.exchangePositiveText), "提醒成功");
        assertNotNull(find("call", "call_exchangeId", "8206"));
        // Row 1 is 8207 with status 3. Confirming sets it to 4, and the row is relabelled once the
        // list reloads.
        act(rowView(list, 1).findViewById(R.id.exchangePositiveText), "确认收获成功");
        assertEquals("4", find("exchange", "exchange_id", "8207").get("exchange_status"));
        waitUntil(() -> text(rowView(list, 1), R.id.exchangeStatusText).equals("交易完成"));
        // With all nine shown, deleting 8208 must leave eight rows with 8207, now finished, on
        // top.
        a.loadMoreText.performClick();
        waitUntil(() -> rows(list) == 9);
        act(rowView(list, 0).findViewById(R.id.exchangeCancelText), "删除成功");
        assertNull(find("exchange", "exchange_id", "8208"));
        waitUntil(() -> rows(list) == 8 && text(rowView(list, 0), R.id.exchangeStatusText).equals("交易完成"));
    }

    @Test
    public void failedExchangeInARecycledRowShowsNoAction() throws Exception {
        user("8207", "0");
        for (int i = 0; i < 2; i++) {
            BackendServer.rows("exchange").add(row("exchange_id", "829" + i, "exchange_shopId", "1", "exchange_userId", "8207",
                    "exchange_number", "2", "exchange_sort", "白色", "exchange_remark", "", "exchange_status", String.valueOf(i)));
        }
        ShopScoreOrderActivity a = Robolectric.buildActivity(ShopScoreOrderActivity.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        waitUntil(() -> rows(list) == 2);
        View recycled = rowView(list, 0);
        // Binds the failed exchange into row 0's used view. Both actions that view showed must now
        // be hidden.
        list.getAdapter().getView(1, recycled, list);
        assertEquals("失败", text(recycled, R.id.exchangeStatusText));
        assertEquals(View.GONE, recycled.findViewById(R.id.exchangePositiveText).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.exchangeCancelText).getVisibility());
    }
}
