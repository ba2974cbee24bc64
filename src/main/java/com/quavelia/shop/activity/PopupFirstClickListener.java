/*
 * First popup button: it asks MainActivity to take a photo, then dismisses the popup, which
 * restores the window's normal alpha.
 */
package com.quavelia.shop.activity;

import android.view.View;

class PopupFirstClickListener implements View.OnClickListener{
    final MainSelectPopup popup;
    final MainActivity mainActivity;
    PopupFirstClickListener(MainSelectPopup popup, MainActivity activity){
        this.popup = popup;
        this.mainActivity = activity;
    }
    @Override
    public void onClick(View v) {
        popup.mainActivity.takePhoto();
        popup.dismiss();
    }
}
