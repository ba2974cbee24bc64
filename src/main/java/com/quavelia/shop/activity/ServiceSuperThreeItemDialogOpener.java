package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

class ServiceSuperThreeItemDialogOpener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperThreeItemDialogOpener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final View view = LayoutInflater.from(activity).inflate(2130903142, null);
        final AlertDialog builder = new AlertDialog.Builder(activity, 2131558404).setView(view).create();
        final CheckBox checkBoxOne = (CheckBox) view.findViewById(2131362237);
        final CheckBox checkBoxTwo = (CheckBox) view.findViewById(2131362238);
        final CheckBox checkBoxThree = (CheckBox) view.findViewById(2131362239);
        final EditText simpleInput = (EditText) view.findViewById(2131362240);
        final EditText keyInput = (EditText) view.findViewById(2131362241);
        keyInput.setText(activity.orderKey);
        final EditText detailInput = (EditText) view.findViewById(2131362242);
        final EditText remarkInput = (EditText) view.findViewById(2131362243);
        final TextView submitView = (TextView) view.findViewById(2131362244);
        submitView.setOnClickListener(new ServiceSuperThreeItemSubmitListener(this,
                checkBoxOne, checkBoxTwo, checkBoxThree, simpleInput, keyInput, detailInput, remarkInput, builder));
        builder.show();
    }
}
