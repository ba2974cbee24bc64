package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;

class ComplainReasonClickListener implements android.view.View.OnClickListener {
    final ComplainActivity activity;

    ComplainReasonClickListener(ComplainActivity pComplainActivity) {
        activity = pComplainActivity;
    }

    @Override
    public void onClick(View view) {
        // The same array goes to the dialog listener so the tapped index maps back to its text.
        String s[] = new String[3];
        s[0] = "\u5546\u54C1\u7834\u788E";
        s[1] = "\u670D\u52A1\u6001\u5EA6\u5DEE";
        s[2] = "\u5176\u4ED6";
        (new AlertDialog.Builder(activity, 0x7f0d0004)).setItems(s, new ComplainReasonDialogListener(this, s)).show();
    }
}
