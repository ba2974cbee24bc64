/*
 * Handles the reply to an #insertCall request: the loading dialog is dismissed on both paths, a
 * toast appears only when the body is exactly "ok", and any other success body is only logged. An
 * error shows its message as a toast.
 */
package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class ShippingCallCallback implements StringCallback {
	final ShippingOrderFragment fragment;

    ShippingCallCallback(ShippingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        fragment.loadingDialog.dismiss();
        DebugLog.logWithTag("Order1Fragment", "call" + s);
        if (s.equals("ok"))
            Toast.makeText(fragment.getActivity(), "\u63D0\u9192\u6210\u529F", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String s) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
