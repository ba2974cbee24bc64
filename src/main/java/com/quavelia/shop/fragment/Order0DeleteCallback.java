package com.quavelia.shop.fragment;

import android.widget.Toast;

import com.quavelia.shop.util.DebugLog;
import com.quavelia.shop.util.StringCallback;

class Order0DeleteCallback implements StringCallback {
	final OrderFragment fragment;

    Order0DeleteCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        fragment.loadingDialog.dismiss();
        DebugLog.logWithTag("Order0Fragment", "delete:" + s);
        if (s.equals("ok")) {
            Toast.makeText(fragment.getActivity(), "\u5220\u9664\u6210\u529F", 0).show();
            fragment.currentPage = 0;
            fragment.loaded = true;
            fragment.loadOrders(fragment.currentPage + 1, 8);
        }
    }

    @Override
    public void onError(String s) {
        fragment.loadingDialog.dismiss();
        Toast.makeText(fragment.getActivity(), s, 0).show();
    }
}
