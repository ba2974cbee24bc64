/*
 * Click handler for the address-add screen's back control: it finishes AddressAddActivity, then
 * swaps in the back_in/back_out pair so the exit plays the reverse animation.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class AddressBackListener implements View.OnClickListener{
    final AddressAddActivity addressAddActivity;
    AddressBackListener(AddressAddActivity activity){
        this.addressAddActivity = activity;
    }
    @Override
    public void onClick(View v) {
        addressAddActivity.finish();
        addressAddActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
