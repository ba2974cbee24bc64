package com.quavelia.shop.view.spotsdialog;

import android.content.Context;

public class SpotsDialog extends LoadingDialog {

    public SpotsDialog(Context context) {
        super(context);
    }
}
