/*
 * Applies the server's favourite-status reply to the product screen, keeping favouriteId, the star
 * icon and isFavourite in step.
 */
package com.quavelia.shop.activity;

import android.widget.Toast;

import com.quavelia.shop.R;
import com.quavelia.shop.util.StringCallback;

class FavoriteStatusCallback implements StringCallback {
    final ShopShoppingInfoActivity activity;

    FavoriteStatusCallback(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // "no" or an empty reply means the product is not a favourite. Any other reply must be the
        // numeric favourite id, for example "57", which FavoriteClickListener needs in order to
        // delete it.
        if (response.equals("no") || response.equals("")) {
            activity.favouriteId = 0;
            activity.favouriteImageView.setImageResource(R.drawable.ic_stars_primary_24dp);
            activity.isFavourite = false;
        } else {
            activity.favouriteId = Integer.parseInt(response);
            activity.favouriteImageView.setImageResource(R.drawable.ic_stars_secondary_24dp);
            activity.isFavourite = true;
        }
    }

    @Override
    public void onError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }
}
