/*
 * Replaces home.sorts with the category array and refreshes the category grid. Error text from the
 * request is shown as a toast, and if parsing fails the error is only printed and the old list
 * stays.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

class SortsCallback implements ArrayResultCallback {
    final HomeFragment home;

    SortsCallback(HomeFragment home) {
        this.home = home;
    }

	@Override
	public void onStringResult(String result) {
		Toast.makeText(home.getActivity(), result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onArrayResult(JSONArray array) {
		DebugLog.logWithTag("ShopFragment", "classify" + array.toString());
		try {
			List list2 = JsonUtils.toList(array);
			home.sorts.clear();
			home.sorts.addAll(list2);
			home.sortAdapter.notifyDataSetChanged();

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
