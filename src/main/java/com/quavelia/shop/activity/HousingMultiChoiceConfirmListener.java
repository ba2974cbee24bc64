/*
 * Handles the confirm button of the multi-choice dialog: reads which rows are checked from the
 * list view the opener stored on the activity and writes them into remark7View as one
 * comma-separated string.
 */
package com.quavelia.shop.activity;

import android.content.DialogInterface;
import android.widget.Toast;

class HousingMultiChoiceConfirmListener implements DialogInterface.OnClickListener {

    final HousingMultiChoiceDialogOpener opener;
    final String[] items;

    HousingMultiChoiceConfirmListener(HousingMultiChoiceDialogOpener opener, String[] items) {
        this.opener = opener;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int count = opener.activity.listView.getCheckedItemPositions().size();
        if (count < 1) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
            opener.activity.remark7View.setText("");
        } else {
            String remarkv = "";
            // Example: with the rows holding A, B and C and rows 0 and 2 checked, the loop builds
            // "A,C," from the adapter items, and the trailing comma is then cut.
            for (int i = 0; i < items.length; i++) {
                if (opener.activity.listView.getCheckedItemPositions().get(i)) {
                    remarkv += opener.activity.listView.getAdapter().getItem(i) + ",";
                }
            }
            // Items that were checked and then unchecked still count, so nothing may have been appended.
            if (remarkv.length() > 0) {
                remarkv = remarkv.substring(0, remarkv.length() - 1);
            }
            opener.activity.remark7View.setText(remarkv);
        }
    }
}
