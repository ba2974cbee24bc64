package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

class AddressBackListener2 implements android.view.View.OnClickListener {
    final AddressManagerActivity activity;

    AddressBackListener2(AddressManagerActivity pAddressManagerActivity) {
        activity = pAddressManagerActivity;
    }

    @Override
    public void onClick(View view) {
        // In choose mode, back reports result code 100, which differs from the RESULT_OK used for
        // a picked address; otherwise no result is set.
        if(activity.chooseMode) {
            activity.setResult(100, new Intent());
            activity.finish();
            activity.overridePendingTransition(0x7f04000f, 0x7f040010);
        } else {
            activity.finish();
            activity.overridePendingTransition(0x7f04000f, 0x7f040010);
        }
    }
}
