/*
 * Countdown that drives the send-code view of ForgotActivity: each tick writes the remaining whole
 * seconds in front of the retry label, and when it finishes the view is enabled again, recoloured
 * to colorPrimary and given its original label.
 */
package com.quavelia.shop.activity;

import android.os.CountDownTimer;

import com.quavelia.shop.R;

class ForgotCountDownTimer extends CountDownTimer {
    final ForgotActivity activity;
    ForgotCountDownTimer(ForgotActivity activity,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 59,400 ms left shows as 59 and the last tick
        // before finishing can show 0.
        activity.sendCodeView.setText(millisUntilFinished/1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        activity.sendCodeView.setEnabled(true);
        activity.sendCodeView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
        activity.sendCodeView.setText("获取验证码");
    }
}
