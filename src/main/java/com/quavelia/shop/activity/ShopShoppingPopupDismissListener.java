/*
 * When the spec popup is dismissed, sets the activity window's alpha back to 1.0, which makes it
 * fully opaque again.
 */
package com.quavelia.shop.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class ShopShoppingPopupDismissListener implements PopupWindow.OnDismissListener {
    final ShopShoppingInfoActivity activity;

    ShopShoppingPopupDismissListener(ShopShoppingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // The edited LayoutParams take effect only once they are written back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }
}
