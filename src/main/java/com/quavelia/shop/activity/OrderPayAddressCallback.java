/*
 * Fills the delivery-address block of OrderPayActivity from the address query. A string result is
 * a message to show as a toast. An array result is converted to a list of maps: if the list has an
 * entry, the first one is displayed and the "no address" layout is hidden, and if it is empty the
 * reverse happens. The progress dialog is dismissed in both paths.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.util.ArrayResultCallback;
import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

class OrderPayAddressCallback implements ArrayResultCallback {
	private final OrderPayActivity parent;

	OrderPayAddressCallback(OrderPayActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onStringResult(String result) {
		parent.progressDialog.dismiss();
		Toast.makeText(parent, result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onArrayResult(JSONArray json) {
		DebugLog.logWithTag("OrderPayActivity", "address" + json.toString());
		parent.progressDialog.dismiss();
		try {
			List<Map<String, Object>> list = JsonUtils.toList(json);
			// Only the first address is shown and further entries are ignored. Which layout ends
			// up visible decides whether OrderPaySubmitClickListener lets the order go through.
			if (list.size() > 0) {//有地址信息
				parent.addressLayout.setVisibility(View.VISIBLE);
				parent.noAddressLayout.setVisibility(View.GONE);
				parent.receiverName.setText(list.get(0).get("address_name").toString());
				parent.receiverPhone.setText(list.get(0).get("address_phone").toString());
				// Area and street are joined with no separator, e.g. "AreaX" and "No.5" display as
				// "AreaXNo.5".
				parent.receiverAddress.setText(list.get(0).get("address_area").toString() + list.get(0).get("address_address").toString());
			} else {//没有地址信息
				parent.noAddressLayout.setVisibility(View.VISIBLE);
				parent.addressLayout.setVisibility(View.GONE);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
