/*
 * Lets the user pick one of three fixed complaint reasons in a dialog. The chosen entry is written
 * to the activity's remark text by ComplainReasonDialogListener, which is handed this same array.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

import com.quavelia.shop.R;

class ComplainReasonClickListener implements android.view.View.OnClickListener {
    final ComplainActivity activity;

    ComplainReasonClickListener(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public void onClick(View view) {
        String[] reasons = new String[3];
        reasons[0] = "\u5546\u54C1\u7834\u788E";
        reasons[1] = "\u670D\u52A1\u6001\u5EA6\u5DEE";
        reasons[2] = "\u5176\u4ED6";
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setItems(reasons, new ComplainReasonDialogListener(this, reasons)).show();
    }
}
