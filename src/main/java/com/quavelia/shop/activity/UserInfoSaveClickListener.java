/*
 * Checks the profile form before calling updateUser(). A blank name is shown as an error on the
 * field and stops the save.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class UserInfoSaveClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	UserInfoSaveClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.nameEditText.getText() == null || activity.nameEditText.getText().toString().equals("")) {
			activity.nameEditText.setError("姓名不能为空");
		} else {
			// The e-mail is optional, but must be well-formed when given
			if (!activity.mailEditText.getText().toString().equals("")) {
				Pattern pattern = Pattern
						.compile("^[a-z0-9A-Z_+]+([-|.][a-z0-9A-Z_+]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
				Matcher matcher = pattern.matcher(activity.mailEditText.getText().toString());
				// The e-mail is optional but must match when given: a local part, "@", one or more
				// dot-ended domain labels and a final label of two or more letters, so a domain
				// without a dot fails.
				if (!matcher.matches()) {
					Toast.makeText(activity, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			activity.updateUser();
		}
	}
}
