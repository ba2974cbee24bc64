/*
 * Opens a two-item gender list dialog on tap. GenderSelectListener writes back the choice, and its
 * index mapping depends on the order of this array.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class GenderPickerClickListener implements View.OnClickListener {
	final UserInfoActivity activity;

	GenderPickerClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setItems(new String[] { "男", "女" },
				new GenderSelectListener(this)).show();
	}
}
