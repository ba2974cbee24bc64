/*
 * Click handler for the order screen's back control: it finishes OrderActivity with the
 * back_in/back_out transition.
 */
package com.quavelia.shop.activity;

import android.view.View;

import com.quavelia.shop.R;

class OrderBackListener implements View.OnClickListener{
    final OrderActivity orderActivity;
    OrderBackListener(OrderActivity activity){
        this.orderActivity = activity;
    }
    @Override
    public void onClick(View v) {
        orderActivity.finish();
        orderActivity.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
