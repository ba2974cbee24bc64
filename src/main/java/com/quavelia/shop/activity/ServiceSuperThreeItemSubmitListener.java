package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

class ServiceSuperThreeItemSubmitListener implements View.OnClickListener {

    final ServiceSuperThreeItemDialogOpener opener;
    final CheckBox checkBox1;
    final CheckBox checkBox2;
    final CheckBox checkBox3;
    final EditText input1;
    final EditText input2;
    final EditText input3;
    final EditText input4;
    final AlertDialog dialog;

    ServiceSuperThreeItemSubmitListener(ServiceSuperThreeItemDialogOpener opener, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, EditText input1, EditText input2, EditText input3, EditText input4, AlertDialog dialog) {
        this.opener = opener;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String simple = "";
        if (checkBox1.isChecked()) {
            simple += checkBox1.getText();
        }
        if (checkBox2.isChecked()) {
            simple += " " + checkBox2.getText();
        }
        if (checkBox3.isChecked()) {
            simple += " " + checkBox3.getText();
        }
        if (simple.replace(" ", "").equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (input1.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (input2.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (input3.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else {
            opener.activity.insertGuarantee(1, simple, input1.getText().toString(), input2.getText().toString(), input3.getText().toString(), input4.getText().toString(), dialog);
        }
    }
}
