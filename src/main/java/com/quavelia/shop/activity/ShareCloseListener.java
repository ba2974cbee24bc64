/*
 * Close button of the share popup; dismissing it also fires ShareDismissListener, which undims the
 * window.
 */
package com.quavelia.shop.activity;

import android.view.View;

class ShareCloseListener implements View.OnClickListener {

    ShareCloseListener(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }

    final SharePopupWindow popup;
}
