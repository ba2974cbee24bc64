/*
 * Validates the phone field before asking RegisterActivity to send a verification code. Empty
 * input, or any length other than 11 characters, sets an error on the field; only an 11-character
 * entry reaches sendCode().
 */
package com.quavelia.shop.activity;

import android.view.View;

class RegisterCodeClickListener implements View.OnClickListener {
	private final RegisterActivity parent;

	RegisterCodeClickListener(RegisterActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		if (parent.phoneLayout.getEditText().getText() == null
				|| parent.phoneLayout.getEditText().getText().toString().equals("")) {
			parent.phoneLayout.getEditText().setError("手机号码不能为空");
		} else {
			// E.g. a 10-digit entry shows the format error and sends nothing.
			if (parent.phoneLayout.getEditText().getText().toString().length() != 11) {
				parent.phoneLayout.getEditText().setError("手机号码格式不正确");
			} else {
				parent.sendCode(parent.phoneLayout.getEditText().getText().toString());
			}
		}
	}
}
