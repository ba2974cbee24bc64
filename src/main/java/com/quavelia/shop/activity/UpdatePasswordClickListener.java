/*
 * Checks the password-change form before calling updatePassword(). Each field must be filled in,
 * and the new and repeated passwords must match. Each failed check shows its own toast and stops.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import com.quavelia.shop.prefs.UserInfoPrefs;
import com.quavelia.shop.util.Md5;

class UpdatePasswordClickListener implements View.OnClickListener {
	final UpdatePasswordActivity activity;

	UpdatePasswordClickListener(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.oldPasswordEditText.getText().toString().equals("")) {
			Toast.makeText(activity, "原密码不能为空", Toast.LENGTH_SHORT).show();
		} else if (activity.newPasswordEditText.getText().toString().equals("")) {
			Toast.makeText(activity, "新密码不能为空", Toast.LENGTH_SHORT).show();
		} else if (activity.confirmPasswordEditText.getText().toString().equals("")) {
			Toast.makeText(activity, "重复密码不能为空", Toast.LENGTH_SHORT).show();
		} else if (!activity.newPasswordEditText.getText().toString()
				.equals(activity.confirmPasswordEditText.getText().toString())) {
			Toast.makeText(activity, "两次密码不一致不能为空", Toast.LENGTH_SHORT).show();
		} else if (!new Md5().hash(activity.oldPasswordEditText.getText().toString())
				.equals(UserInfoPrefs.getUserField(activity, "user_password"))) {
			// The old password is checked locally: the typed text is hashed with Md5 and compared
			// with the user_password value stored in the user-info preferences, so no request is
			// sent when the old password is wrong.
			Toast.makeText(activity, "原密码不正确", Toast.LENGTH_SHORT).show();
		} else {
			activity.updatePassword();
		}
	}
}
