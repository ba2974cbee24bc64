/*
 * Handles taps on the address list. In choose mode it wraps the tapped address map in a MapHolder
 * and returns it under the "address" extra with RESULT_OK. It then closes the screen with the back
 * animation.
 */
package com.quavelia.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class AddressSelectListener implements android.widget.AdapterView.OnItemClickListener {
    final AddressManagerActivity activity;

    AddressSelectListener(AddressManagerActivity addressManagerActivity) {
        activity = addressManagerActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Outside choose mode a tap does nothing here, so the list is only browsed.
        if(activity.chooseMode) {
            Intent intent = new Intent();
            MapHolder address = new MapHolder();
            address.setValues((Map) activity.addresses.get(position));
            intent.putExtra("address", address);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        }
    }
}
