package com.quavelia.shop.pay;

public interface PayCallback {
	void onSuccess(String msg);

	void onFailure(String msg);

	void onCancel(String msg);

	void onError(String msg);
}
