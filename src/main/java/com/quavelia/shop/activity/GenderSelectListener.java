/*
 * Writes the picked gender into the profile's sex view: index 0 maps to the first array entry, and
 * any other index to the second.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class GenderSelectListener implements DialogInterface.OnClickListener {
	final GenderPickerClickListener owner;

	GenderSelectListener(GenderPickerClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.sexView.setText(which == 0 ? "男" : "女");
	}
}
