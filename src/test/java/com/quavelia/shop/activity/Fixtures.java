/*
 * Shared helpers for activity tests. Builders put user and order rows into the BackendServer store
 * and save the user as logged in, and a lookup finds a row by column. Other helpers imitate a
 * pull-to-refresh, render a list row, read text, and click then wait for a toast.
 */
package com.quavelia.shop.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.TestSupport;
import com.quavelia.shop.prefs.UserInfoPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;
import stub.server.BackendServer.Row;

/** Store rows a test sets up, and the user's moves the screens take (pull, a row's view). */
final class Fixtures {
    private Fixtures() {
    }

    /**
     * Takes alternating keys and values. Keys must be Strings, and an odd count throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    static Row row(Object... kv) {
        Row r = new Row();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** A registered user with the given points, logged in (its row saved as login saves it). */
    static Row user(String id, String score) throws Exception {
        // Starts the backend itself, so callers need no separate setup; the phone is built by
        // appending the id.
        TestSupport.startBackend();
        Row u = row("user_id", id, "user_name", "u" + id, "user_password", "", "user_phone", "1390000" + id,
                "user_mail", "", "user_qq", "", "user_sex", "0", "user_score", score, "image", "", "user_level", "0");
        BackendServer.rows("user").add(u);
        UserInfoPrefs.saveUserInfo(RuntimeEnvironment.getApplication(), u);
        return u;
    }

    /** An order of two items at 100 + send fee 10 + installation fee 5 each, as #insertOrder stores it. */
    static Row order(Row user, String id, String status) {
        List<Row> items = new ArrayList<>();
        // Money values are Long and the item count a String, so code reading these rows must not
        // assume one type for all numbers.
        items.add(row("order_detail_productsId", "1", "order_detail_productsName", "亚克力橱柜门", "order_detail_remark1", "",
                "order_detail_remark2", "", "order_detail_orderTime", "", "order_detail_price", 100L, "order_detail_number", "2",
                "order_detail_sendFee", 10L, "order_detail_installationFee", 5L, "home_image", "/upload/p/1.png"));
        // order_key is "K" plus the id, order_time is a fixed epoch-millisecond value, and the
        // status is whatever the caller passes.
        Row o = row("order_id", id, "order_userId", user.get("user_id"), "order_name", "张三", "order_phone", "13800000000",
                "order_address", "朝阳区1号", "order_remark", "", "order_time", 1700000000000L, "order_key", "K" + id,
                "order_status", status, "order_payTime", "", "order_deliveryTime", "", "order_finishTime", "", "list", items);
        BackendServer.rows("order").add(o);
        return o;
    }

    static Row find(String table, String key, Object value) {
        // Compares through String.valueOf, so a stored 5L matches "5" and a missing value matches
        // "null". Returns the first match, or null when none matches.
        for (Row r : BackendServer.rows(table)) if (String.valueOf(r.get(key)).equals(String.valueOf(value))) return r;
        return null;
    }

    /** A pull on the list: the layout tells its listener, which reloads after its 1 s delay. */
    static void pull(SwipeRefreshLayout layout) {
        // The listener is private, so it is read by reflection and called directly. Idling the
        // main looper for 1 s then runs the delayed reload; a longer delay would not be reached.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row the list shows at a position (its buttons carry their listeners). */
    static View rowView(ListView list, int position) {
        // Made fresh on each call with no recycled view, so it reflects the adapter's current
        // data.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        // Searches the whole window, not only the content view.
        return text(a.getWindow().getDecorView(), id);
    }

    /** Clicks a view and waits for the toast its reply shows. */
    static void act(View view, String toast) throws Exception {
        // Clearing old toasts first keeps an earlier toast with the same text from ending the wait
        // at once.
        ShadowToast.reset();
        view.performClick();
        TestSupport.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Rows shown, without the footer. */
    static int rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // Returns -1 when no adapter is set yet; header views are still counted.
        return a == null ? -1 : a.getCount() - list.getFooterViewsCount();
    }
}
