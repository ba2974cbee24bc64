package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.util.StringCallback;

class FavoriteStatusCallback implements StringCallback {
    final ShopShoppingInfoActivity activity;

    FavoriteStatusCallback(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        String result = response;
        if (result.equals("no") || result.equals("")) {
            activity.favouriteId = 0;
            activity.favouriteImageView.setImageResource(2130837618);
            activity.isFavourite = false;
        } else {
            activity.favouriteId = Integer.parseInt(result);
            activity.favouriteImageView.setImageResource(2130837619);
            activity.isFavourite = true;
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
