/*
 * Opens the product's spec popup on tap for logged-in users, passing the tapped view to
 * showSpecPopup.
 */
package com.quavelia.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.base.LoginChecker;

class ShopActionClickListener implements View.OnClickListener {
    final ShopShoppingInfoActivity activity;

    ShopActionClickListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.isLoggedIn(activity)) {
            activity.showSpecPopup(v);
        } else {
            Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
        }
    }
}
