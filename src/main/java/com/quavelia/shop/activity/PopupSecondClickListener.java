/*
 * Second popup button: it asks MainActivity to pick an image, then dismisses the popup, which
 * restores the window's normal alpha.
 */
package com.quavelia.shop.activity;

import android.view.View;

class PopupSecondClickListener implements View.OnClickListener{
    final MainSelectPopup popup;
    final MainActivity mainActivity;
    PopupSecondClickListener(MainSelectPopup popup, MainActivity activity){
        this.popup = popup;
        this.mainActivity = activity;
    }
    @Override
    public void onClick(View v) {
        popup.mainActivity.pickImage();
        popup.dismiss();
    }
}
