/*
 * Robolectric tests for the service tab and the screens it opens: the design request form, the
 * member repair and maintenance dialogs with their service records, and the consult screen. Each
 * test runs against the stub backend. The login helper writes one user row both into the backend
 * "user" table and into the login and user-info preferences, so the server and the app agree on
 * who is signed in and at what level. Tests drive views by clicks and read results from the latest
 * toast, the next started activity, adapter rows and backend tables. Sends are asynchronous, so
 * the tests wait on a condition with TestSupport.waitUntil instead of a fixed delay.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.prefs.LoginPrefs;
import com.quavelia.shop.prefs.UserInfoPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stub.server.BackendServer;

/** Service tab, design request, member repair/maintenance with records, consult. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one has a running backend; tests count table rows
        // relative to a size taken first, so they do not need empty tables.
        TestSupport.startBackend();
    }

    /** Registers a user in the backend store and keeps it logged in, as login does. */
    static String login(String id, String level) {
        // The phone is a fixed prefix plus the id, so id "9102" gives "13900919102"; distinct ids
        // therefore give distinct phones.
        Context ctx = RuntimeEnvironment.getApplication();
        BackendServer.Row u = new BackendServer.Row();
        String phone = "1390091" + id;
        u.put("user_id", id);
        u.put("user_name", "用户" + id);
        u.put("user_password", "E1DB6F0379E148A24BE84916D1457BD0");
        u.put("user_phone", phone);
        u.put("user_level", level);
        u.put("image", "");
        // The backend row lets server-side requests find this user; the two preference writes
        // below make the app itself treat the user as logged in.
        BackendServer.rows("user").add(u);
        LoginPrefs.saveLogin(ctx, phone, "123456");
        // The user-info preferences carry user_level, which the membership entry checks; level "0"
        // is refused and "1" is let through in the tab test.
        UserInfoPrefs.saveUserInfo(ctx, u);
        return id;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reports only the next
     * start; null means nothing was started since the last call.
     */
    private static String started(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void serviceTabEntriesAskForLoginAndMembership() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_service).performClick();
        // Lets the tab switch's fragment transaction run on the main looper, so the service entry
        // views exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        int[] entries = {R.id.membershipLayout, R.id.housingLayout, R.id.complainLayout};
        // While logged out, every entry must toast and open the login screen; started() consumes
        // that start, so the next entry is checked on its own.
        for (int entry : entries) {
            main.findViewById(entry).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), started(main));
        }
        // Login is stored after MainActivity was built, so the clicks below only pass if the
        // entries read the stored login at click time.
        login("9102", "0");
        main.findViewById(R.id.membershipLayout).performClick();
        assertEquals("您还没有成为会员，购买商品即可成为会员", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
        UserInfoPrefs.saveUserInfo(main, java.util.Map.of("user_level", "1"));
        main.findViewById(R.id.membershipLayout).performClick();
        assertEquals(ServiceSuperActivity.class.getName(), started(main));
        main.findViewById(R.id.housingLayout).performClick();
        assertEquals(ServiceHousingActivity.class.getName(), started(main));
        main.findViewById(R.id.complainLayout).performClick();
        assertEquals(ComplainActivity.class.getName(), started(main));
        main.findViewById(R.id.servicesImg).performClick();
        assertEquals(ConsultActivity.class.getName(), started(main));
    }

    @Test
    public void consultCallOpensTheDialer() {
        ConsultActivity consult = Robolectric.buildActivity(ConsultActivity.class).setup().get();
        consult.findViewById(R.id.call_customer).performClick();
        // Robolectric records implicit intents too, so the dialer request can be checked by action
        // and data without a phone app.
        Intent dial = shadowOf(consult).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:", dial.getDataString());
    }

    @Test
    public void designRequestChecksStopAtTheBlankMailPatternAndTheFormSends() throws Exception {
        login("9103", "0");
        ServiceHousingActivity form = Robolectric.buildActivity(ServiceHousingActivity.class).setup().get();
        TextView submit = form.findViewById(R.id.submit_view);
        // Each submit stops at the first empty required field, in the order name, phone, mail;
        // filling one field moves the toast on to the next.
        submit.performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name_input)).setText("李明");
        submit.performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone_input)).setText("13900000001");
        submit.performClick();
        assertEquals("邮箱不能为空", ShadowToast.getTextOfLatestToast());
        // Each remark opens a list dialog and clickOnItem picks by position: position 3 in remark1
        // gives "实木" and position 1 in remark2 gives "深色".
        form.findViewById(R.id.remark1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        form.findViewById(R.id.remark2).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        form.findViewById(R.id.remark5).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        form.findViewById(R.id.remark6).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // remark7 is a multi-choice dialog: checking an item alone changes nothing until the
        // positive button applies the choice.
        form.findViewById(R.id.remark7).performClick();
        AlertDialog multi = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(multi).clickOnItem(2);
        multi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Dialog item handlers may post their text updates, so the looper is drained before the
        // remark views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("实木", form.remark1View.getText().toString());
        assertEquals("深色", form.remark2View.getText().toString());
        // the door, window and appliance options are blank in the code
        assertEquals("", form.remark5View.getText().toString() + form.remark6View.getText() + form.remark7View.getText());
        ((EditText) form.findViewById(R.id.mail_input)).setText("li@example.com");
        submit.performClick();
        // the mail pattern is blank in the code: any mail is refused here
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        // The row count is taken first so the new row can be found at index before, whatever rows
        // the table already holds.
        int before = BackendServer.rows("service").size();
        ((EditText) form.findViewById(R.id.remark3)).setText("1200");
        // Calls submitService directly, past the submit click's checks, so the send itself is
        // tested; the form finishes once the backend has answered.
        form.submitService();
        TestSupport.waitUntil(form::isFinishing);
        List<BackendServer.Row> rows = BackendServer.rows("service");
        assertEquals(before + 1, rows.size());
        assertEquals("李明", rows.get(before).get("service_name"));
        assertEquals("实木", rows.get(before).get("service_remark1"));
        assertEquals("1200", rows.get(before).get("service_remark3"));
    }

    /**
     * Opens a member request dialog from its entry and fills name and time; box 0 leaves every
     * checkbox unchecked, which the incomplete-input test needs. The dialog is returned so callers
     * can change fields and submit.
     */
    private static AlertDialog fill(ServiceSuperActivity sup, int entry, int box, int name, int time) {
        sup.findViewById(entry).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (box != 0) {
            ((CheckBox) dialog.findViewById(box)).setChecked(true);
        }
        ((EditText) dialog.findViewById(name)).setText("橱柜");
        ((EditText) dialog.findViewById(time)).setText("2024-05-01");
        return dialog;
    }

    @Test
    public void memberRequestsAreSentAndListedInServiceRecords() throws Exception {
        String uid = login("9104", "1");
        // The orderKey extra pre-fills the order key field of the repair dialog, checked just
        // below, and ends up as guarantee_orderKey in the backend.
        Intent withKey = new Intent(RuntimeEnvironment.getApplication(), ServiceSuperActivity.class).putExtra("orderKey", "SO-77");
        ServiceSuperActivity sup = Robolectric.buildActivity(ServiceSuperActivity.class, withKey).setup().get();
        AlertDialog repair = fill(sup, R.id.insurance_layout, R.id.super_repair_menban, R.id.super_repair_name, R.id.super_repair_time);
        assertEquals("SO-77", ((EditText) repair.findViewById(R.id.super_repair_order_key)).getText().toString());
        ((CheckBox) repair.findViewById(R.id.super_repair_wujin)).setChecked(true);
        repair.findViewById(R.id.super_repair_submit).performClick();
        // The dialog closes only after a successful send, so waiting for it to close also waits
        // for the backend reply before the toast is read.
        TestSupport.waitUntil(() -> !repair.isShowing());
        assertEquals("保修成功，请耐心等待", ShadowToast.getTextOfLatestToast());
        AlertDialog maintain = fill(sup, R.id.service_super_protect, R.id.super_maintain_qingjie, R.id.super_maintain_name, R.id.super_maintain_time);
        maintain.findViewById(R.id.super_maintain_submit).performClick();
        TestSupport.waitUntil(() -> !maintain.isShowing());
        assertEquals("保养提交成功，请耐心等待", ShadowToast.getTextOfLatestToast());

        // The records screen is built from the intent that was actually started, so any extras the
        // entry put on it reach ServiceRecordActivity.
        sup.findViewById(R.id.third_layout).performClick();
        Intent toRecords = shadowOf(sup).getNextStartedActivity();
        ServiceRecordActivity records = Robolectric.buildActivity(ServiceRecordActivity.class, toRecords).setup().get();
        ListView list = records.findViewById(R.id.service_record_list);
        // Both requests come back in the list, with the maintenance (sent second) at position 0
        // and the repair at position 1: the newest is shown first.
        TestSupport.waitUntil(() -> records.recordAdapter.getCount() == 2);
        View row = records.recordAdapter.getView(0, null, list);
        assertEquals("申请保养", ((TextView) row.findViewById(R.id.guaranteeTitleText)).getText().toString());
        row = records.recordAdapter.getView(1, null, list);
        assertEquals("申请报修", ((TextView) row.findViewById(R.id.guaranteeTitleText)).getText().toString());
        // The two checkboxes ticked in the repair dialog come back as one space-separated sort
        // text.
        assertEquals("五金 门板", ((TextView) row.findViewById(R.id.guaranteeSortText)).getText().toString());
        // The repair is the second-to-last guarantee row because the maintenance row was added
        // after it.
        List<BackendServer.Row> stored = BackendServer.rows("guarantee");
        assertEquals("SO-77", stored.get(stored.size() - 2).get("guarantee_orderKey"));
        assertEquals(uid, stored.get(stored.size() - 2).get("guarantee_userId"));
        assertEquals("已经加载完了", records.footerText.getText().toString());

        // Eight copies of the last row keep its user id, so this user now has 2 + 8 = 10 records;
        // after the refresh only 8 of them are shown.
        for (int i = 0; i < 8; i++) {
            BackendServer.Row more = new BackendServer.Row();
            more.putAll(stored.get(stored.size() - 1));
            stored.add(more);
        }
        SwipeRefreshLayout refresh = records.findViewById(R.id.refresh_layout);
        // The refresh listener is a private field of SwipeRefreshLayout, read by reflection to
        // trigger a refresh just as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Advances the main looper by one second so delayed work posted by the refresh can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> "点击加载更多".equals(records.footerText.getText().toString()));
        assertEquals(8, records.recordAdapter.getCount());
        // a failed load shows the footer's text again
        TestSupport.tapOffline(records.footerText);
        assertEquals(View.VISIBLE, records.footerText.getVisibility());
        // The retry after the failed load fetches the remaining 2 records, bringing the count to
        // 10 and the footer to its all-loaded text.
        records.footerText.performClick();
        TestSupport.waitUntil(() -> records.recordAdapter.getCount() == 10);
        assertEquals("已经加载完了", records.footerText.getText().toString());
    }

    @Test
    public void memberRequestDialogsRefuseIncompleteInput() {
        login("9105", "1");
        ServiceSuperActivity sup = Robolectric.buildActivity(ServiceSuperActivity.class).setup().get();
        int before = BackendServer.rows("guarantee").size();
        // Box 0 leaves every part unchecked, so this first submit is refused even though order
        // key, name and time are set.
        AlertDialog repair = fill(sup, R.id.insurance_layout, 0, R.id.super_repair_name, R.id.super_repair_time);
        ((EditText) repair.findViewById(R.id.super_repair_order_key)).setText("SO-1");
        repair.findViewById(R.id.super_repair_submit).performClick();
        ((CheckBox) repair.findViewById(R.id.super_repair_taimian)).setChecked(true);
        ((EditText) repair.findViewById(R.id.super_repair_order_key)).setText("");
        repair.findViewById(R.id.super_repair_submit).performClick();
        AlertDialog maintain = fill(sup, R.id.service_super_protect, R.id.super_maintain_dala, R.id.super_maintain_name, R.id.super_maintain_time);
        ((EditText) maintain.findViewById(R.id.super_maintain_order_key)).setText("SO-1");
        ((EditText) maintain.findViewById(R.id.super_maintain_time)).setText("");
        maintain.findViewById(R.id.super_maintain_submit).performClick();
        // No new dialog appeared after the refused maintenance submit; the maintain dialog is
        // still the latest one.
        assertSame(maintain, ShadowDialog.getLatestDialog());
        assertTrue(repair.isShowing() && maintain.isShowing());
        // None of the three refused submits reached the backend: the guarantee table is unchanged.
        assertEquals(before, BackendServer.rows("guarantee").size());
        assertFalse(sup.isFinishing());
    }
}
