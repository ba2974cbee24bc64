/*
 * Shows a dialog listing six material options for ServiceHousingActivity.
 * HousingMaterialItemListener handles the choice and is given the same array, so indexes line up.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class HousingMaterialClickListener implements View.OnClickListener {
	/**
	 * Package-visible so the item listener can reach the activity through it.
	 */
	final ServiceHousingActivity parent;

	HousingMaterialClickListener(ServiceHousingActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		final String[] items = {"亚克力", "双饰面", "钛晶", "实木", "模压", "烤漆"};
		AlertDialog.Builder builder = new AlertDialog.Builder(parent, R.style.MyAlertDialog);
		builder.setItems(items, new HousingMaterialItemListener(this, items));
		builder.show();
	}
}
