package com.quavelia.shop.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class AlipayHelper {
	private final Activity activity;
	private PayCallback callback;

	public AlipayHelper(Activity activity) {
		this.activity = activity;
	}

	public void setPayCallback(PayCallback callback) {
		this.callback = callback;
	}

	public void pay(String subject, String tradeNo, String price, String notifyUrl) {
		final String order = "service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&payment_type=\"1\""
				+ "&out_trade_no=\"" + tradeNo + "\"&subject=\"" + subject + "\"&body=\"" + subject
				+ "\"&total_fee=\"" + price + "\"&notify_url=\"" + notifyUrl + "\"";
		new Thread() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(order, true);
				int start = result.indexOf("resultStatus={") + 14;
				final String status = result.substring(start, result.indexOf('}', start));
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if ("9000".equals(status)) {
							callback.onSuccess("支付成功");
						} else if ("4000".equals(status)) {
							callback.onFailure("支付失败");
						} else if ("6001".equals(status)) {
							callback.onCancel("支付已取消");
						} else {
							callback.onError("支付未完成");
						}
					}
				});
			}
		}.start();
	}
}
