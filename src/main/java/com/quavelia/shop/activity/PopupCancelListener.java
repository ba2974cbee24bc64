/*
 * Cancel button of MainSelectPopup. Dismissing triggers PopupDismissListener, which restores the
 * dimmed window's alpha.
 */
package com.quavelia.shop.activity;

import android.view.View;

class PopupCancelListener implements View.OnClickListener{
    final MainSelectPopup popup;
    final MainActivity mainActivity;
    PopupCancelListener(MainSelectPopup popup, MainActivity activity){
        this.popup = popup;
        this.mainActivity = activity;
    }
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
