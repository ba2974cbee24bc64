/*
 * Dialog button listener that closes the dialog and then hands control to the AppUpdater it was
 * built with by calling its onConfirm.
 */
package com.quavelia.shop.util;

import android.content.DialogInterface;

class ConfirmClickListener
	implements android.content.DialogInterface.OnClickListener
{

	ConfirmClickListener(AppUpdater appupdater)
	{
		owner = appupdater;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Dismissing first means the dialog is already gone when onConfirm runs.
		dialog.dismiss();
		owner.onConfirm();
	}

	final AppUpdater owner;
}
