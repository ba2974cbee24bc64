/*
 * Writes the colour picked in the dialog into the activity's remark2View, reaching the activity
 * through the click listener that built the dialog.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class HousingColorItemListener implements DialogInterface.OnClickListener {
	private final HousingColorClickListener parent;
	private final String[] items;

	HousingColorItemListener(HousingColorClickListener parent, String[] items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes the same array the dialog displayed, so the row and the text match.
		parent.parent.remark2View.setText(items[which]);
	}
}
