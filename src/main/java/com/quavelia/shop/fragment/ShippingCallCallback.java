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
        DebugLog.logWithTag("Order1Fragment", (new StringBuilder()).append("call").append(s).toString());
        if (s.equals("ok"))
            Toast.makeText(fragment.getActivity(), "\u63D0\u9192\u6210\u529F", 0).show();
    }

    @Override
    public void onError(String s) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.getActivity(), s, 0).show();
    }
}
