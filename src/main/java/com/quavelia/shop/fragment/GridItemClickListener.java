/*
 * Opens NewsInfoActivity for the tapped grid item, passing that news entry's id, with a slide-left
 * transition.
 */
package com.quavelia.shop.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quavelia.shop.R;
import com.quavelia.shop.activity.NewsInfoActivity;

//看最新新闻
class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final HomeNewsFragment fragment;

	GridItemClickListener(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemClick(AdapterView<?> parent, View v,
			int position, long l) {

		Intent intent = new Intent(fragment.getActivity(),
				NewsInfoActivity.class);
		// The position indexes newsList directly, so the grid adapter must be backed by that same
		// list in the same order.
		intent.putExtra("id", fragment.newsList.get(position).get("news_id").toString());
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.slide_left_in,
				R.anim.slide_left_out);
	}

}
