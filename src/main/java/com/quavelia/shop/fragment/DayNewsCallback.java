/*
 * Receives the day's news and appends its list entries to the fragment's newsList, then refreshes
 * the grid adapter; a string result is shown as a toast.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//只看首页最新新闻
class DayNewsCallback implements ObjectResultCallback {
	final HomeNewsFragment fragment;

	DayNewsCallback(HomeNewsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onStringResult(String result) {
		Toast.makeText(fragment.getActivity(), result, Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onObjectResult(JSONObject jsonObject) {
		DebugLog.logWithTag("HomeFragment", "dayNews:" + jsonObject.toString());
		try {
			// Entries are added, not replaced, so repeated calls accumulate; a parse failure only
			// prints the stack trace and leaves the grid unchanged.
			List<Map<String, Object>> newsList = JsonUtils.getMapList("list", jsonObject);
			fragment.newsList.addAll(newsList);
			fragment.gridAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
