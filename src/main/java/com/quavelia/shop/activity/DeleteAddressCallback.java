/*
 * Handles the reply to deleting one address, dismissing the dialog in every case. Only an "ok"
 * reply removes the entry at the stored position and refreshes the list.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.StringCallback;

class DeleteAddressCallback implements StringCallback {
    final AddressManagerActivity activity;
    final int position;

    DeleteAddressCallback(AddressManagerActivity addressManagerActivity, int position) {
        activity = addressManagerActivity;
        this.position = position;
    }

    @Override
    public void onSuccess(String s) {
        activity.progressDialog.dismiss();
        if(s.equals("ok")) {
            Toast.makeText(activity, "\u5220\u9664\u6210\u529F", Toast.LENGTH_SHORT).show();
            // The position is fixed when the request is made. The list must not be reordered or
            // reloaded before the reply, or a different entry would be removed.
            activity.addresses.remove(position);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String s) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }
}
