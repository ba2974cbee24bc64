/*
 * Restores full opacity on the host activity's window when the share popup closes, undoing the 0.4
 * alpha dim that SharePopupWindow applies in its constructor.
 */
package com.quavelia.shop.activity;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class ShareDismissListener implements PopupWindow.OnDismissListener {

    ShareDismissListener(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // The cast requires popup.context to be an Activity.
        WindowManager.LayoutParams lp = ((Activity) popup.context).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) popup.context).getWindow().setAttributes(lp);
    }

    final SharePopupWindow popup;
}
