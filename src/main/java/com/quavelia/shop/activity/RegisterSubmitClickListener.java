/*
 * Validates the registration form before calling RegisterActivity.register(). The phone number
 * must be non-empty and 11 characters long, then the password must be non-empty, then the code
 * must be non-empty. The checks run in that order and stop at the first failure, marking only that
 * field, so fixing one error can reveal the next.
 */
package com.quavelia.shop.activity;

import android.view.View;

/**
 * 注册提交回调
 */
class RegisterSubmitClickListener implements View.OnClickListener {
	private final RegisterActivity parent;

	RegisterSubmitClickListener(RegisterActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		if (parent.phoneLayout.getEditText().getText() == null
				|| parent.phoneLayout.getEditText().getText().toString().equals("")) {
			parent.phoneLayout.getEditText().setError("手机号码不能为空");
		} else {
			if (parent.phoneLayout.getEditText().getText().toString().length() != 11) {
				parent.phoneLayout.getEditText().setError("手机号码格式不正确");
			} else {
				if (parent.passwordLayout.getEditText().getText() == null
						|| parent.passwordLayout.getEditText().getText().toString().equals("")) {
					parent.passwordLayout.getEditText().setError("密码不能为空");
				} else {
					if (parent.codeLayout.getEditText().getText() == null
							|| parent.codeLayout.getEditText().getText().toString().equals("")) {
						parent.codeLayout.getEditText().setError("验证码不能为空");
					} else {
						parent.register();
					}
				}
			}
		}
	}
}
