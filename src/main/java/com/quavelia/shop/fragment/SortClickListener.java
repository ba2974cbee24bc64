/*
 * Opens the category screen for the tapped cell, passing its sort_id and sort_name along with the
 * whole category list wrapped in an ItemListHolder, so that screen gets every category.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.ShopMainActivity;
import com.quavelia.shop.base.ItemListHolder;

import java.util.Map;

class SortClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment home;

    SortClickListener(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(home.getActivity(), ShopMainActivity.class);
		intent.putExtra("sort", ((Map) home.sorts.get(position)).get("sort_id")
				.toString());
		intent.putExtra("sort_name", ((Map) home.sorts.get(position)).get("sort_name")
				.toString());
		// The full list goes along with the chosen entry, so tapping the third cell sends that
		// cell's id and name plus all entries.
		ItemListHolder l = new ItemListHolder();
		l.setItems(home.sorts);
		intent.putExtra("sortAll", l);
		home.startActivity(intent);
		home.getActivity().overridePendingTransition(R.anim.right_in,
				R.anim.left_out);
	}
}
