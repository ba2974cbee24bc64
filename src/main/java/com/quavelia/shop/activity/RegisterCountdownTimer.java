/*
 * Drives the resend countdown on the send-code view. Each tick shows the whole seconds left, and
 * when the timer finishes the view is re-enabled with the primary colour and its original label.
 */
package com.quavelia.shop.activity;

import android.os.CountDownTimer;

import com.quavelia.shop.R;

class RegisterCountdownTimer extends CountDownTimer {
	private final RegisterActivity parent;

	RegisterCountdownTimer(RegisterActivity parent, long ms, long interval) {
		super(ms, interval);
		this.parent = parent;
	}

	@Override
	public void onTick(long l) {
		// l is the milliseconds remaining, truncated to whole seconds, so 59500 shows as 59.
		parent.sendCodeView.setText((l / 1000) + "s后重新获取");
	}

	@Override
	public void onFinish() {
		parent.sendCodeView.setEnabled(true);
		parent.sendCodeView.setTextColor(parent.getResources().getColor(R.color.primaryColor));
		parent.sendCodeView.setText("获取验证码");
	}
}
