package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.base.MapHolder;

import java.util.Map;

class AddressSelectListener implements android.widget.AdapterView.OnItemClickListener {
    final AddressManagerActivity activity;

    AddressSelectListener(AddressManagerActivity pAddressManagerActivity) {
        activity = pAddressManagerActivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Taps do nothing unless the activity was opened to choose an address.
        if(activity.chooseMode) {
            Intent intent = new Intent();
            MapHolder address = new MapHolder();
            // Copies the map at the tapped row into an Address, which is returned with RESULT_OK.
            address.setValues((Map) activity.addresses.get(i));
            intent.putExtra("address", address);
            activity.setResult(-1, intent);
            activity.finish();
            activity.overridePendingTransition(0x7f04000f, 0x7f040010);
        }
    }
}
