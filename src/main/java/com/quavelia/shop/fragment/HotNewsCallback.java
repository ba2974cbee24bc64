/*
 * Handles a page of hot news. It appends the list entries to hotNewsList, stores the current page
 * and the page count on the fragment, and swaps the footer from the spinner back to its text. The
 * footer stays clickable only while more pages remain.
 */
package com.quavelia.shop.fragment;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class HotNewsCallback implements ObjectResultCallback {
	final HomeNewsFragment fragment;

	HotNewsCallback(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStringResult(String result) {
		// On a string result the footer also swaps back from spinner to text before the toast, so
		// it is not left showing the loading state.
		fragment.loadMoreText.setVisibility(View.VISIBLE);
		fragment.loadingView.setVisibility(View.GONE);
		Toast.makeText(fragment.getActivity(), result, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onObjectResult(JSONObject jsonObject) {
		DebugLog.logWithTag("HomeFragment", "hotNews:" + jsonObject.toString());
		try {
			List<Map<String, Object>> newsList = JsonUtils.getMapList("list", jsonObject);
			Map<String, Object> hotNewsPaging = JsonUtils.toMap(jsonObject);
			fragment.currentPage = Integer.parseInt(hotNewsPaging.get("current")
					.toString());
			fragment.pageCount = Integer.parseInt(hotNewsPaging.get("pageCount")
					.toString());
			fragment.hotNewsList.addAll(newsList);
			fragment.loadMoreText.setVisibility(View.VISIBLE);
			fragment.loadingView.setVisibility(View.GONE);
			// For example, current 2 of pageCount 3 keeps the footer clickable, while current 3 of
			// 3 disables it and shows the all-loaded text.
			if (fragment.currentPage < fragment.pageCount) {
				fragment.loadMoreText.setEnabled(true);
				fragment.loadMoreText.setText("点击加载更多");
			} else {
				fragment.loadMoreText.setEnabled(false);
				fragment.loadMoreText.setText("已经加载完了");
			}
			fragment.hotNewsAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
