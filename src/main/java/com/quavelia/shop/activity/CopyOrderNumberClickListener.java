/*
 * Copies the order number shown in OrderInfoActivity to the system clipboard, then confirms with a
 * toast.
 */
package com.quavelia.shop.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

class CopyOrderNumberClickListener implements View.OnClickListener {
	private final OrderInfoActivity parent;

	CopyOrderNumberClickListener(OrderInfoActivity parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		ClipboardManager clipboard = (ClipboardManager) parent.getSystemService(Context.CLIPBOARD_SERVICE);
		// Strips the display prefix so only the number is copied; text without that prefix is
		// copied unchanged.
		clipboard.setText(parent.orderNumberText.getText().toString().replace("订单编号：", ""));
		Toast.makeText(parent, "已复制到剪切版", Toast.LENGTH_SHORT).show();
	}
}
