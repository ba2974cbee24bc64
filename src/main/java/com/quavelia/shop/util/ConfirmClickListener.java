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
	public void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
		owner.onConfirm();
	}

	final AppUpdater owner;
}
