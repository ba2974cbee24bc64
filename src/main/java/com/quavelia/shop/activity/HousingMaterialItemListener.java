/*
 * Puts the material chosen in the dialog into the activity's remark1View. which indexes the same
 * array the dialog displayed, so the tapped row and the stored text always match.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;

class HousingMaterialItemListener implements DialogInterface.OnClickListener {
	private final HousingMaterialClickListener parent;
	private final String[] items;

	HousingMaterialItemListener(HousingMaterialClickListener parent, String[] items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.parent.remark1View.setText(items[which]);
	}
}
