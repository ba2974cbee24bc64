// Stand-in for the Alipay SDK's pay call: answers a failed payment unless a test called setPaid(true); when paid it calls the order's notify_url as the payment service would.
// Like the payment service, it refuses a total_fee that is not an amount in yuan with at most two decimals.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
	private static boolean paid;

	public PayTask(Activity activity) {
	}

	public static void setPaid(boolean value) {
		paid = value;
	}

	/**
	 * showLoading is ignored: no Alipay page or loading view appears, unlike the SDK, and when
	 * paid the call blocks only for the notify POST.
	 */
	public String pay(String orderInfo, boolean showLoading) {
		if (!paid) {
			return "resultStatus={4000};memo={订单支付失败};result={}";
		}
		Map<String, String> order = new HashMap<>();
		Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(orderInfo);
		while (m.find()) {
			order.put(m.group(1), m.group(2));
		}
		if (!order.getOrDefault("total_fee", "").matches("\\d+(\\.\\d{1,2})?")) {
			return "resultStatus={4000};memo={total_fee 格式错误};result={}";
		}
		try {
			String body = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(order.get("out_trade_no"), "UTF-8")
					+ "&total_fee=" + URLEncoder.encode(order.get("total_fee"), "UTF-8");
			HttpURLConnection conn = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			Log.i("PayTask", "notify " + conn.getResponseCode());
			conn.disconnect();
		} catch (Exception e) {
			return "resultStatus={6002};memo={网络连接出错};result={}";
		}
		return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
	}
}
