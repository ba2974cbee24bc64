package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

class ServiceSuperFourItemDialogOpener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperFourItemDialogOpener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final View view = LayoutInflater.from(activity).inflate(2130903143, null);
        final AlertDialog builder = new AlertDialog.Builder(activity, 2131558404).setView(view).create();
        final CheckBox checkBoxOne = (CheckBox) view.findViewById(2131362245);
        final CheckBox checkBoxTwo = (CheckBox) view.findViewById(2131362246);
        final CheckBox checkBoxThree = (CheckBox) view.findViewById(2131362247);
        final CheckBox checkBoxFour = (CheckBox) view.findViewById(2131362248);
        final EditText areaInput = (EditText) view.findViewById(2131362249);
        final EditText keyInput = (EditText) view.findViewById(2131362250);
        keyInput.setText(activity.orderKey);
        final EditText detailInput = (EditText) view.findViewById(2131362251);
        final EditText remarkInput = (EditText) view.findViewById(2131362252);
        final TextView submitView = (TextView) view.findViewById(2131362253);
        submitView.setOnClickListener(new ServiceSuperFourItemSubmitListener(this,
                checkBoxOne, checkBoxTwo, checkBoxThree, checkBoxFour, areaInput, keyInput, detailInput, remarkInput, builder));
        builder.show();
    }
}
