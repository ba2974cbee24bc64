/*
 * Handles the back button of AddressManagerActivity. Both branches close the screen with the
 * back_in/back_out pair, and in chooseMode a result is set first so the caller can tell a back
 * press from a picked address.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;

import com.quavelia.shop.R;

class AddressManagerBackListener implements android.view.View.OnClickListener {
    final AddressManagerActivity activity;

    AddressManagerBackListener(AddressManagerActivity addressManagerActivity) {
        activity = addressManagerActivity;
    }

    @Override
    public void onClick(View view) {
        // In choose mode, back reports result code 100, which differs from the RESULT_OK used for
        // a picked address; otherwise no result is set.
        if(activity.chooseMode) {
            // The Intent carries no extras, so the result code is the only signal the caller gets.
            activity.setResult(100, new Intent());
            activity.finish();
            // The transition call comes after finish so the closing animation replaces the default
            // one.
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        } else {
            activity.finish();
            activity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
        }
    }
}
