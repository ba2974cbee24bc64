/*
 * Opens NewsInfoActivity for the tapped hot-news row with that entry's news_id and a slide-left
 * transition.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.NewsInfoActivity;

class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final HomeNewsFragment fragment;

	ListItemClickListener(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		Intent intent = new Intent(fragment.getActivity(),
				NewsInfoActivity.class);
		// The position indexes hotNewsList directly, so the list's data must be that same list in
		// the same order.
		intent.putExtra("id", fragment.hotNewsList.get(position).get("news_id").toString());
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.slide_left_in,
				R.anim.slide_left_out);
	}

}
