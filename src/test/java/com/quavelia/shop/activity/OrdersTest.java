/*
 * Drives the order list and the order detail screen against the stub backend. It checks what they
 * show and what their buttons change in the store. Each test seeds a user and orders, opens
 * OrderActivity, and waits with waitUntil before asserting, because lists fill after the activity
 * is built. An order's status, 0 to 4, decides both its tab (status 1, 2 and 3 on tabs 1 to 3) and
 * the row actions it offers. Lists put the newest order first, so row 0 holds the highest id.
 */
package com.quavelia.shop.activity;

import static com.quavelia.shop.TestSupport.waitUntil;
import static com.quavelia.shop.activity.Fixtures.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.MapHolder;
import com.quavelia.shop.view.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.server.BackendServer.Row;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Returns only once the all-orders list has a row, so callers must seed at least one order
     * first or the wait cannot succeed.
     */
    private static OrderActivity open() throws Exception {
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class).setup().get();
        waitUntil(() -> rows(a.findViewById(R.id.listview_2)) > 0);
        return a;
    }

    /** The list on a tab, once it has loaded. */
    private static ListView tab(OrderActivity a, int index, int listId) throws Exception {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(index);
        // A tab's list may not exist until the pager shows that page, so it is looked up on every
        // check. A non-empty footer text is taken as the sign that the tab's first load has
        // finished.
        waitUntil(() -> a.findViewById(listId) != null && !loadText(a.findViewById(listId)).isEmpty());
        return a.findViewById(listId);
    }

    private static String loadText(ListView list) {
        // The last adapter position is the footer, so it is built without a convertView just to
        // read its text.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        // The lists use different footer layouts, so each known text id is tried in turn and the
        // first one present wins.
        for (int id : new int[]{R.id.textView_footer_more, R.id.more_text, R.id.footer_view_load}) {
            if (footer.findViewById(id) != null) return ((TextView) footer.findViewById(id)).getText().toString();
        }
        // A footer with none of the known ids reads as "", which tab() treats as still loading.
        return "";
    }

    private static String badge(OrderActivity a, int tab) {
        // badges is a private field read by reflection, so renaming it in OrderActivity breaks
        // this helper only at run time. Index 0 is the all-orders tab.
        BadgeView b = ((BadgeView[]) org.robolectric.util.ReflectionHelpers.getField(a, "badges"))[tab];
        // A hidden badge reads as "", which is how a tab without a count is asserted.
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    private static View button(ListView list, int position, boolean primary) {
        return rowView(list, position).findViewById(primary ? R.id.order_item_button_primary : R.id.order_item_button_secondary);
    }

    /**
     * The cast expects the support-library AlertDialog, so a platform dialog shown here would fail
     * with a ClassCastException.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void tabsCountAndListOrdersByStatusWithRefreshAndMore() throws Exception {
        Row u = user("8101", "0");
        // Orders with i from 0 to 6 get status 1, 7 and 8 get status 2, and 9 gets status 3, so
        // the badges should read 7, 2 and 1.
        for (int i = 0; i < 10; i++) order(u, "8101" + i, i < 7 ? "1" : i < 9 ? "2" : "3");
        OrderActivity a = open();
        // The counts arrive after the activity is built, so the test waits for the first badge
        // before reading the others.
        waitUntil(() -> badge(a, 1).equals("7"));
        assertEquals("2", badge(a, 2));
        assertEquals("1", badge(a, 3));
        assertEquals("", badge(a, 0));

        ListView all = a.findViewById(R.id.listview_2);
        // A page holds eight orders, so the first load of ten shows 8 and leaves the load-more
        // footer.
        assertEquals(8, rows(all));
        assertEquals("点击加载更多", text(a, R.id.textView_footer_more));
        a.findViewById(R.id.textView_footer_more).performClick();
        waitUntil(() -> rows(all) == 10);
        assertEquals("已经加载完了", text(a, R.id.textView_footer_more));
        pull(a.findViewById(R.id.myorder_refresh_layout));
        // A pull reloads from the first page and drops the second, so the list goes back to 8.
        waitUntil(() -> rows(all) == 8);

        assertEquals(7, rows(tab(a, 1, R.id.order_0_list_view)));
        assertEquals(2, rows(tab(a, 2, R.id.order_1_list_view)));
        ListView received = tab(a, 3, R.id.order_2_list_view);
        assertEquals(1, rows(received));
        assertEquals("待收获", text(rowView(received, 0), R.id.order_item_text_status));
    }

    @Test
    public void rowActionsFollowStatus() throws Exception {
        Row u = user("8102", "0");
        // Orders 81020 to 81023 get statuses 1 to 4. Newest first puts 81023 (status 4) at row 0
        // and 81020 (status 1) at row 3.
        for (int i = 0; i < 4; i++) order(u, "8102" + i, String.valueOf(i + 1));
        OrderActivity a = open();
        ListView all = a.findViewById(R.id.listview_2);
        // Payment has not been made to succeed here, so paying fails and the status stays 1.
        act(button(all, 3, true), "支付失败");
        assertEquals("1", find("order", "order_id", "81020").get("order_status"));
        act(button(all, 2, true), "提醒成功");
        assertNotNull(find("call", "call_orderId", "81021"));
        button(all, 1, true).performClick();
        // Declining the confirm dialog must leave status 3 unchanged.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("3", find("order", "order_id", "81022").get("order_status"));
        button(all, 1, true).performClick();
        // Clears earlier toasts so that the wait below matches only this confirmation's toast.
        ShadowToast.reset();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "确认收获成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("4", find("order", "order_id", "81022").get("order_status"));
        button(all, 0, true).performClick();
        // The primary action of a finished order opens the service screen, keyed by "K" followed
        // by the order id.
        Intent service = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceSuperActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("K81023", service.getStringExtra("orderKey"));
        act(button(all, 0, false), "删除成功");
        assertNull(find("order", "order_id", "81023"));
        waitUntil(() -> rows(all) == 3);

        // Adds 81024 to 81026 with statuses 1, 2 and 3. The tabs show them only after the pull
        // below.
        for (int i = 4; i < 7; i++) order(u, "8102" + i, String.valueOf(i - 3));
        ListView unpaid = tab(a, 1, R.id.order_0_list_view);
        pull(a.findViewById(R.id.refreshLayout));
        // Unpaid now holds 81024 and 81020, with 81024 on top.
        waitUntil(() -> rows(unpaid) == 2);
        act(button(unpaid, 0, true), "支付失败");
        act(button(unpaid, 0, false), "删除成功");
        assertNull(find("order", "order_id", "81024"));
        ListView toShip = tab(a, 2, R.id.order_1_list_view);
        // Row 0 of the to-ship tab is 81025, which is newer than 81021, also status 2.
        act(button(toShip, 0, true), "提醒成功");
        assertNotNull(find("call", "call_orderId", "81025"));
        ListView toReceive = tab(a, 3, R.id.order_2_list_view);
        button(toReceive, 0, true).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // 81022 was confirmed earlier, so confirming 81026 empties the tab.
        waitUntil(() -> rows(toReceive) == 0);
        assertEquals("4", find("order", "order_id", "81026").get("order_status"));
    }

    @Test
    public void failedOrderInARecycledRowShowsNoAction() throws Exception {
        Row u = user("8104", "0");
        order(u, "81040", "0");
        order(u, "81041", "1");
        OrderActivity a = open();
        ListView all = a.findViewById(R.id.listview_2);
        // 81041 (status 1) is row 0 with both buttons showing, and 81040 (status 0) is row 1.
        View recycled = rowView(all, 0);
        // Binds the failed order into row 0's view, as a list does when it recycles rows. The
        // adapter must hide buttons it showed before, not just leave them as they were.
        all.getAdapter().getView(1, recycled, all);
        assertEquals("失败", text(recycled, R.id.order_item_text_status));
        assertEquals(View.GONE, recycled.findViewById(R.id.order_item_button_primary).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.order_item_button_secondary).getVisibility());
    }

    @Test
    public void listsPayTheTotalInCentsAndTheirFootersAreNoRows() throws Exception {
        Row u = user("8105", "0");
        for (String id : new String[]{"81050", "81051"}) {
            // Each order's first item becomes 19.9 × 3 with no send or installation fee, so the
            // amount to pay is price times number, 59.7.
            Row item = ((java.util.List<Row>) order(u, id, "1").get("list")).get(0);
            item.put("order_detail_price", 19.9);
            item.put("order_detail_number", "3");
            item.put("order_detail_sendFee", 0L);
            item.put("order_detail_installationFee", 0L);
        }
        // The flag lives in the payment stub, so finally restores it even when an assertion fails.
        com.alipay.sdk.app.PayTask.setPaid(true);
        try {
            OrderActivity a = open();
            ListView all = a.findViewById(R.id.listview_2);
            // Row 0 is 81051, the newer order.
            act(button(all, 0, true), "支付成功");
            assertEquals("2", find("order", "order_id", "81051").get("order_status"));
            ListView unpaid = tab(a, 1, R.id.order_0_list_view);
            pull(a.findViewById(R.id.refreshLayout));
            waitUntil(() -> rows(unpaid) == 1);
            act(button(unpaid, 0, true), "支付成功");
            assertEquals("2", find("order", "order_id", "81050").get("order_status"));
            // a tap on the load-more footer is no tap on an order
            ListView toShip = tab(a, 2, R.id.order_1_list_view);
            // rows() counts orders only, so its value is the footer's position. The footer must be
            // disabled so that tapping it opens no order.
            assertFalse(toShip.getAdapter().isEnabled(rows(toShip)));
        } finally {
            com.alipay.sdk.app.PayTask.setPaid(false);
        }
    }

    /** The detail screen of an order as the lists pass it (every value as text, the items as JSON). */
    private static OrderInfoActivity detail(Row o) {
        Map<String, String> values = new java.util.HashMap<>();
        // Non-list values go through String.valueOf, so a long time stamp arrives as its digits.
        o.forEach((k, v) -> values.put(k, v instanceof java.util.List ? new com.google.gson.Gson().toJson(v) : String.valueOf(v)));
        MapHolder holder = new MapHolder();
        holder.setValues(values);
        return Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("info", holder)).setup().get();
    }

    @Test
    public void detailShowsOrderAndActsByStatus() throws Exception {
        Row u = user("8103", "0");
        order(u, "81030", "1");
        OrderActivity list = open();
        ListView all = list.findViewById(R.id.listview_2);
        // Tapping a row only records the intent. A new activity is built from that intent to act
        // as the opened detail screen.
        all.performItemClick(rowView(all, 0), 0, 0);
        OrderInfoActivity a = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("张三", text(a, R.id.nameText));
        assertEquals("待付款", text(a, R.id.statusText));
        assertEquals("取消付款", text(a, R.id.cancelButton));
        assertEquals("¥20.0", text(a, R.id.productsFeeText));
        assertEquals("¥10.0", text(a, R.id.installationFeeText));
        assertEquals("¥230.0", text(a, R.id.totalText));
        // The expected text is formatted at run time in the default time zone rather than written
        // out, so it does not depend on where the test runs.
        assertEquals("创建时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(1700000000000L), text(a, R.id.createTimeText));
        // An unpaid order has no pay time, so its line is empty.
        assertEquals("", text(a, R.id.payTimeText));
        act(a.findViewById(R.id.actionButton), "支付失败");
        act(a.findViewById(R.id.contactButton), "已复制到剪切版");
        // The contact button puts the order key on the clipboard.
        assertEquals("K81030", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        act(a.findViewById(R.id.cancelButton), "删除成功");
        // Deleting from the detail screen also closes it.
        assertTrue(a.isFinishing());
        assertNull(find("order", "order_id", "81030"));

        a = detail(order(u, "81031", "2"));
        // A to-ship order offers no cancel button.
        assertEquals(View.GONE, a.findViewById(R.id.cancelButton).getVisibility());
        act(a.findViewById(R.id.actionButton), "提醒成功");
        assertNotNull(find("call", "call_orderId", "81031"));
        a = detail(order(u, "81032", "3"));
        act(a.findViewById(R.id.actionButton), "确认收获成功");
        assertTrue(a.isFinishing());
        assertEquals("4", find("order", "order_id", "81032").get("order_status"));

        Row done = order(u, "81033", "4");
        // Pay and finish times are set a few minutes after creation. No delivery time is set, so
        // that line stays empty.
        done.put("order_payTime", 1700000100000L);
        done.put("order_finishTime", 1700000300000L);
        a = detail(done);
        assertEquals("交易完成", text(a, R.id.statusText));
        // Only a prefix is compared, because the rest of the formatted time depends on the zone.
        assertTrue(text(a, R.id.payTimeText).startsWith("付款时间：2023-11-"));
        assertEquals("", text(a, R.id.deliveryTimeText));
        assertTrue(text(a, R.id.finishTimeText).startsWith("完成时间：2023-11-"));
        a.findViewById(R.id.actionButton).performClick();
        // A finished order's action opens the service screen with its order key.
        assertEquals("K81033", shadowOf(a).getNextStartedActivity().getStringExtra("orderKey"));
        act(a.findViewById(R.id.cancelButton), "删除成功");
        assertNull(find("order", "order_id", "81033"));
    }
}
