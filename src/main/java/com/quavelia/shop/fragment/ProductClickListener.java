/*
 * Opens the product detail screen for the tapped grid cell, passing its products_id as the "id"
 * extra and using the same slide transition as the banner.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ShopShoppingInfoActivity;

import java.util.Map;

class ProductClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment home;

    ProductClickListener(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(home.getActivity(),
				ShopShoppingInfoActivity.class);
		// The position indexes home.products, the list behind productAdapter, so each cell maps to
		// its own entry.
		intent.putExtra("id", ((Map) home.products.get(position)).get("products_id")
				.toString());
		home.startActivity(intent);
		home.getActivity().overridePendingTransition(R.anim.right_in,
				R.anim.left_out);
	}
}
