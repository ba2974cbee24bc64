/*
 * Restores MainActivity's window to full opacity whenever MainSelectPopup closes, undoing the 0.4
 * alpha set by its constructor. It reaches the window through the popup's own mainActivity field.
 */
package com.quavelia.shop.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener{
    final MainSelectPopup popup;
    final MainActivity mainActivity;
    PopupDismissListener(MainSelectPopup popup, MainActivity activity){
        this.popup = popup;
        this.mainActivity = activity;
    }
    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = popup.mainActivity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        popup.mainActivity.getWindow().setAttributes(lp);
    }
}
