/*
 * Ties the register button to the agreement checkbox. Checking the box restores the primary colour
 * and enables the button; unchecking it greys the button out and disables it, so a disabled button
 * receives no clicks.
 */
package com.quavelia.shop.activity;

import android.graphics.Color;
import android.widget.CompoundButton;

import com.quavelia.shop.R;

class RegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final RegisterActivity parent;

	RegisterCheckedListener(RegisterActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			parent.registerButton.setBackgroundColor(parent.getResources().getColor(R.color.primaryColor));
			parent.registerButton.setEnabled(true);
		} else {
			parent.registerButton.setBackgroundColor(Color.GRAY);
			parent.registerButton.setEnabled(false);
		}
	}
}
