/*
 * Exercises the address screens against the BackendServer store: picking a province, city and
 * area, filling the add form from a picked contact, and listing, making default, editing, deleting
 * and choosing addresses. It also checks that incomplete forms are refused. Each flow drives real
 * activities through Robolectric and builds the next screen from the intent the previous one
 * started. Results go back with receiveResult, and assertions read both the widgets and the rows
 * stored for the logged-in user.
 */
package com.quavelia.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.TestSupport;
import com.quavelia.shop.base.MapHolder;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddressCityTest {

    /** The phone's contacts: contact 7 with one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Answers by URI path. Any path starting with /contacts gets one contact row with id 7 and
         * a phone flag of 1. Every other query is treated as a phone lookup and gets a row only
         * when the selection is exactly the contact-id clause for 7, so a lookup for any other
         * contact returns an empty cursor.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                contact.addRow(new Object[]{"7", 1});
                return contact;
            }
            MatrixCursor phone = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.TYPE});
            // The stored number carries a dash and a space; the add form is expected to show it as
            // digits only.
            if (selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=7")) phone.addRow(new Object[]{"139-0000 0602", "李四", 2});
            return phone;
        }

        /**
         * Creation always succeeds; insert, delete and update change nothing and report null or
         * zero rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Tests log in with distinct phone numbers and read only their own user's rows, so rows left
     * in the store by other tests do not affect them.
     */
    @Before
    public void backend() throws Exception {
        TestSupport.startBackend();
    }

    /**
     * Logs in through StartMainTest and returns user_id as text; String.valueOf turns a missing id
     * into "null" rather than throwing.
     */
    private static String logIn(String phone) throws Exception {
        return String.valueOf(StartMainTest.logIn(phone).get("user_id"));
    }

    /**
     * Uses the position as the row id too, which is what the list's item listener receives.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    /** Picks province, city and area in the city screen its caller started and returns the result to the caller. */
    private static String pickCity(Activity caller, int... rows) {
        Intent request = shadowOf(caller).getNextStartedActivity();
        CityActivity city = Robolectric.buildActivity(CityActivity.class, request).setup().get();
        for (int row : rows) tap((ListView) city.findViewById(R.id.city_list), row);
        assertTrue(city.isFinishing());
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        return shadowOf(city).getResultIntent().getStringExtra("result");
    }

    /**
     * Keeps the stored address rows whose address_userId equals uid, in store order, so get(0) is
     * the oldest address this user saved.
     */
    private static List<BackendServer.Row> addresses(String uid) {
        List<BackendServer.Row> rows = new java.util.ArrayList<>();
        for (BackendServer.Row r : BackendServer.rows("address")) if (uid.equals(r.get("address_userId"))) rows.add(r);
        return rows;
    }

    /**
     * Builds a new view for the position with nothing to recycle, so it reflects the adapter's
     * current data and carries fresh listeners; fetch it again after a change instead of reusing
     * an old view.
     */
    private static View row(AddressManagerActivity manager, int position) {
        ListView list = manager.findViewById(R.id.addressListView);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Rows 2, 0, 0 give three names joined with no separator, while rows 0, 0, 0 and 0, 1, 0 give
     * only two names, so three taps do not always add three parts. The picked text is also shown
     * in code_area.
     */
    @Test
    public void cityPickerJoinsNamesAndDropsPlaceholders() {
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        add.findViewById(R.id.code_area).performClick();
        assertEquals("江苏省南京市玄武区", pickCity(add, 2, 0, 0));
        assertEquals("江苏省南京市玄武区", ((TextView) add.findViewById(R.id.code_area)).getText().toString());
        // Each click opens a new city screen, so the next pick starts again from the first level.
        add.findViewById(R.id.code_area).performClick();
        assertEquals("北京市东城区", pickCity(add, 0, 0, 0));
        add.findViewById(R.id.code_area).performClick();
        assertEquals("北京市密云县", pickCity(add, 0, 1, 0));
    }

    /**
     * Later steps rely on the order set here: the address added through the form is stored first
     * and the one posted directly is second.
     */
    @Test
    public void addressesAreAddedListedMadeDefaultEditedDeletedAndChosen() throws Exception {
        String uid = logIn("13900000601");
        ActivityController<AddressManagerActivity> controller = Robolectric.buildActivity(AddressManagerActivity.class).setup();
        AddressManagerActivity manager = controller.get();
        manager.findViewById(R.id.add_address).performClick();
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        // The provider must be registered before the pick result arrives, because the form queries
        // it to fill name and phone.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        add.findViewById(R.id.pick_contact).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The returned URI ends in contact id 7, the only contact the provider answers for.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("李四", ((EditText) add.findViewById(R.id.consignee_name)).getText().toString());
        assertEquals("13900000602", ((EditText) add.findViewById(R.id.phone)).getText().toString());
        add.findViewById(R.id.code_area).performClick();
        pickCity(add, 2, 0, 0);
        ((EditText) add.findViewById(R.id.detail_address)).setText("中山路1号");
        add.findViewById(R.id.submit).performClick();
        // Submission completes asynchronously; the form finishes only after the backend has
        // accepted it.
        TestSupport.waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("江苏省南京市玄武区", addresses(uid).get(0).get("address_area"));
        // Stores a second, non-default address straight through a backend request, with %23 as the
        // URL-encoded '#'. The manager does not show it until it reloads.
        StartMainTest.post("action=%23insertAddress&userId=" + uid + "&name=W&phone=1&zip=2&area=A&address=B&default=0");

        // Pausing and resuming makes the manager reload, which the wait for two addresses
        // confirms.
        controller.pause().resume();
        TestSupport.waitUntil(() -> manager.addresses.size() == 2);
        TextView area = row(manager, 0).findViewById(R.id.addressAreaText);
        // The area line shows the picked area followed directly by the detail address.
        assertEquals("江苏省南京市玄武区中山路1号", area.getText().toString());
        CheckBox second = row(manager, 1).findViewById(R.id.commonAddressCheckBox);
        assertFalse(second.isChecked());
        // Ticking the second row makes it the default. The first stored row is then set back to
        // "0", so only one address is default, and the default row's box is disabled.
        second.performClick();
        TestSupport.waitUntil(() -> "1".equals(((Map) manager.addresses.get(1)).get("address_default")));
        assertEquals("0", addresses(uid).get(0).get("address_default"));
        assertFalse(row(manager, 1).findViewById(R.id.commonAddressCheckBox).isEnabled());

        // The edit screen opens with the first row's data; picker rows 4, 1, 0 then replace its
        // area.
        row(manager, 0).findViewById(R.id.addressEditText).performClick();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        assertEquals("李四", ((EditText) edit.findViewById(R.id.edit_consignee_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_zip_code)).setText("210000");
        edit.findViewById(R.id.edit_code_area).performClick();
        pickCity(edit, 4, 1, 0);
        edit.findViewById(R.id.edit_submit).performClick();
        TestSupport.waitUntil(edit::isFinishing);
        assertEquals("广东省深圳市罗湖区", addresses(uid).get(0).get("address_area"));
        assertEquals("210000", addresses(uid).get(0).get("address_zip"));
        // Editing changes area and zip but leaves the default flag as it was.
        assertEquals("0", addresses(uid).get(0).get("address_default"));

        // Deletes the second row, the current default; both the list and the store shrink to one.
        row(manager, 1).findViewById(R.id.addressDeleteText).performClick();
        TestSupport.waitUntil(() -> manager.addresses.size() == 1);
        assertEquals(1, addresses(uid).size());

        // With the choose extra, tapping a row returns the address instead of editing it. The
        // activity finishes with RESULT_OK and a MapHolder of the row's values.
        AddressManagerActivity choose = Robolectric.buildActivity(AddressManagerActivity.class,
                new Intent().putExtra("choose", true)).setup().get();
        TestSupport.waitUntil(() -> choose.addresses.size() == 1);
        ((ListView) choose.findViewById(R.id.addressListView)).performItemClick(null, 0, 0);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Map chosen = ((MapHolder) shadowOf(choose).getResultIntent().getSerializableExtra("address")).getValues();
        assertEquals("广东省深圳市罗湖区", chosen.get("address_area"));
    }

    /**
     * Each submit stops at the first empty field in the order contact name, phone, area (shown as
     * a toast), detail address; none of them stores a row.
     */
    @Test
    public void addressFormsRefuseMissingFields() throws Exception {
        String uid = logIn("13900000604");
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class).setup().get();
        EditText name = add.findViewById(R.id.consignee_name), phone = add.findViewById(R.id.phone), detail = add.findViewById(R.id.detail_address);
        add.findViewById(R.id.submit).performClick();
        assertEquals("联系人不能为空", name.getError());
        name.setText("王五");
        add.findViewById(R.id.submit).performClick();
        assertEquals("联系电话不能为空", phone.getError());
        phone.setText("13900000603");
        add.findViewById(R.id.submit).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.code_area)).setText("北京市东城区");
        add.findViewById(R.id.submit).performClick();
        assertEquals("详细地址不能为空", detail.getError());
        // Runs pending main-thread work before the store is counted.
        ShadowLooper.idleMainLooper();
        assertEquals(0, addresses(uid).size());

        // Stores an address with an empty zip, then opens it in the edit form from a shallow
        // HashMap copy wrapped in a MapHolder. Submitting it unchanged shows the zip error and
        // keeps the form open.
        StartMainTest.post("action=%23insertAddress&userId=" + uid + "&name=W&phone=1&zip=&area=A&address=B&default=0");
        MapHolder holder = new MapHolder();
        holder.setValues(new java.util.HashMap(addresses(uid).get(0)));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, new Intent().putExtra("map", holder)).setup().get();
        edit.findViewById(R.id.edit_submit).performClick();
        assertEquals("邮政编码不能为空", ((EditText) edit.findViewById(R.id.edit_zip_code)).getError());
        assertFalse(edit.isFinishing());
    }
}
