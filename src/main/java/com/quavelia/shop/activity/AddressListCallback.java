/*
 * Receives the address-list response for AddressManagerActivity. A string result is shown as a
 * short toast. A JSON result replaces the activity's address list and refreshes its adapter.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AddressListCallback implements ObjectResultCallback {
    final AddressManagerActivity activity;

    AddressListCallback(AddressManagerActivity addressManagerActivity) {
        activity = addressManagerActivity;
    }

    @Override
    public void onStringResult(String s) {
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObjectResult(JSONObject json) {
        DebugLog.logWithTag("AddressManagerActivity", "address:" + json.toString());
        try {
            List list = JsonUtils.getList("list", json);
            // getList runs before the clear, so a JSONException leaves the old list untouched.
            // Clearing before addAll makes each reload replace the entries rather than append
            // duplicates.
            activity.addresses.clear();
            activity.addresses.addAll(list);
            activity.adapter.notifyDataSetChanged();
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
