/*
 * Receives the cart list for CartFragment and replaces cartItems with the "list" array. It also
 * clears every check and the select-all box, sets selectedCount to zero and recomputes the total.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.JsonUtils;
import com.quavelia.shop.util.ObjectResultCallback;

class CartCallback implements ObjectResultCallback {
    final CartFragment cart;

    CartCallback(CartFragment cart) {
        this.cart = cart;
    }

	@Override
	public void onStringResult(String result) {
		// Callers set loading before loadCart, so the dialog is dismissed on success or error only
		// for loads marked this way.
		if (cart.loading) {
			cart.loading = false;
			cart.loadingDialog.dismiss();
		}
		Toast.makeText(cart.getActivity(), result, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onObjectResult(JSONObject jsonObject) {
		DebugLog.logWithTag("CarFragment", "car:" + jsonObject.toString());

		if (cart.loading) {
			cart.loadingDialog.dismiss();
			cart.loading = false;
		}
		try {

			List list = JsonUtils.getList("list", jsonObject);

			cart.cartItems.clear();
			cart.cartItems.addAll(list);
			cart.cartAdapter.resetCheckStates();
			cart.cartAdapter.notifyDataSetChanged();
			cart.selectAllBox.setChecked(false);
			cart.selectedCount = 0;
			cart.refreshTotal();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
