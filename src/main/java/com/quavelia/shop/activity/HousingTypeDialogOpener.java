/*
 * Shows a four-item list dialog for the second single choice on the housing screen, passing the
 * item array to HousingTypeSelectListener so a tapped position maps back to its text.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class HousingTypeDialogOpener implements View.OnClickListener {

    final ServiceHousingActivity activity;

    HousingTypeDialogOpener(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String[] arrayOfString = {"", "", "", ""};
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setItems(arrayOfString, new HousingTypeSelectListener(this, arrayOfString)).show();
    }
}
