/*
 * Validates the maintain form on submit: checked labels are joined with spaces into a type string,
 * and type, name, order key and time must be non-empty before insertGuarantee is called with mode
 * 1. The remark is optional, and the dialog is handed on together with the values.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

class ServiceSuperThreeItemSubmitListener implements View.OnClickListener {

    /**
     * Gives access to the activity for toasts and for the insert call.
     */
    final ServiceSuperThreeItemDialogOpener opener;
    final CheckBox checkBox1;
    final CheckBox checkBox2;
    final CheckBox checkBox3;
    final EditText nameInput;
    final EditText orderKeyInput;
    final EditText timeInput;
    final EditText remarkInput;
    final AlertDialog dialog;

    ServiceSuperThreeItemSubmitListener(ServiceSuperThreeItemDialogOpener opener, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, EditText nameInput, EditText orderKeyInput, EditText timeInput, EditText remarkInput, AlertDialog dialog) {
        this.opener = opener;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.nameInput = nameInput;
        this.orderKeyInput = orderKeyInput;
        this.timeInput = timeInput;
        this.remarkInput = remarkInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Example: with boxes one and three checked the string is "A C"; with only box three it is
        // " C", with a leading space.
        String types = "";
        if (checkBox1.isChecked()) {
            types += checkBox1.getText();
        }
        if (checkBox2.isChecked()) {
            types += " " + checkBox2.getText();
        }
        if (checkBox3.isChecked()) {
            types += " " + checkBox3.getText();
        }
        // Spaces are stripped before testing, so only label text from a checked box lets the form
        // pass.
        if (types.replace(" ", "").equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (nameInput.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (orderKeyInput.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else if (timeInput.getText().toString().equals("")) {
            Toast.makeText(opener.activity, "", Toast.LENGTH_SHORT).show();
        } else {
            // Field values are sent untrimmed.
            opener.activity.insertGuarantee(1, types, nameInput.getText().toString(), orderKeyInput.getText().toString(), timeInput.getText().toString(), remarkInput.getText().toString(), dialog);
        }
    }
}
