/*
 * Builds a five-item multi-choice dialog with every row starting unchecked, plus a confirm button
 * whose listener reads the final choice.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class HousingMultiChoiceDialogOpener implements View.OnClickListener {

    final ServiceHousingActivity activity;

    HousingMultiChoiceDialogOpener(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String[] arrayOfString = {"", "", "", "", ""};
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setMultiChoiceItems(arrayOfString, new boolean[]{false, false, false, false, false}, new HousingMultiChoiceListener(this)).setPositiveButton("", new HousingMultiChoiceConfirmListener(this, arrayOfString));
        final AlertDialog alert = alertDialog.create();
        // The dialog's list view is stored on the activity before show, because the confirm
        // listener reads checked positions from that field rather than from the per-click
        // callback.
        activity.listView = alert.getListView();
        alert.show();
    }
}
