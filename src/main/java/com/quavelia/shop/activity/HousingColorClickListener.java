/*
 * Opens a single-choice dialog of two colour options for ServiceHousingActivity;
 * HousingColorItemListener writes the chosen entry back.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class HousingColorClickListener implements View.OnClickListener {
	/**
	 * Package-visible so the item listener can reach the activity's views through it.
	 */
	final ServiceHousingActivity parent;

	HousingColorClickListener(ServiceHousingActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		final String[] items = {"浅色", "深色"};
		AlertDialog.Builder builder = new AlertDialog.Builder(parent, R.style.MyAlertDialog);
		builder.setItems(items, new HousingColorItemListener(this, items));
		builder.show();
	}
}
