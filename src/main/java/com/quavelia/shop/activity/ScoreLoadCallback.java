/*
 * Appends one page of records to ScoreActivity. An object result supplies the "list" array plus
 * "current" and "pageCount", which update the activity's paging state. The records are added to
 * the shared list and the adapter is refreshed. In both paths the footer text replaces the loading
 * layout, and it stays enabled as a load-more control while pages remain.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.ErrorMessages;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ScoreLoadCallback implements ObjectResultCallback {
	private final ScoreActivity parent;

	ScoreLoadCallback(ScoreActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onStringResult(String result) {
		// Restores the footer text but keeps whatever enabled state it already had.
		parent.footerText.setVisibility(View.VISIBLE);
		parent.footerLayout.setVisibility(View.GONE);
		Toast.makeText(parent, result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onObjectResult(JSONObject json) {
		DebugLog.logWithTag("ScoreActivity", "select" + json.toString());
		try {
			List<Map<String, Object>> list = JsonUtils.getList("list", json);
			Map<String, Object> map = JsonUtils.toMap(json);
			parent.page = Integer.parseInt(map.get("current").toString());
			parent.pageCount = Integer.parseInt(map.get("pageCount").toString());
			parent.records.addAll(list);
			parent.footerText.setVisibility(View.VISIBLE);
			parent.footerLayout.setVisibility(View.GONE);
			// E.g. current 2 with pageCount 3 enables "load more", while 3 of 3 disables it.
			if (parent.page < parent.pageCount) {
				parent.footerText.setEnabled(true);
				parent.footerText.setText("点击加载更多");
			} else {
				parent.footerText.setEnabled(false);
				parent.footerText.setText("已经加载完了");
			}
			parent.recordAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
			// Falls through to the string path so the footer is restored and an error is shown;
			// nothing is appended because addAll runs only after both parses succeed.
			onStringResult(ErrorMessages.getErrorMessage(e));
		}
	}
}
