/*
 * Opens the repair dialog from an inflated layout with four checkboxes and fields for name, order
 * key, time and remark. The order key field is prefilled from the activity, and all inputs plus
 * the dialog are handed to ServiceSuperFourItemSubmitListener, which validates them and calls
 * insertGuarantee.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quavelia.shop.R;

class ServiceSuperFourItemDialogOpener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperFourItemDialogOpener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Inflated with a null parent because the dialog attaches the view itself through setView.
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_service_super_repair, null);
        // The dialog is created but not yet shown, so the submit listener can hold this same
        // reference and pass it on for dismissal after a successful submission.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setView(view).create();
        final CheckBox checkBoxOne = (CheckBox) view.findViewById(R.id.super_repair_wujin);
        final CheckBox checkBoxTwo = (CheckBox) view.findViewById(R.id.super_repair_guiti);
        final CheckBox checkBoxThree = (CheckBox) view.findViewById(R.id.super_repair_menban);
        final CheckBox checkBoxFour = (CheckBox) view.findViewById(R.id.super_repair_taimian);
        final EditText nameInput = (EditText) view.findViewById(R.id.super_repair_name);
        final EditText orderKeyInput = (EditText) view.findViewById(R.id.super_repair_order_key);
        orderKeyInput.setText(activity.orderKey);
        final EditText timeInput = (EditText) view.findViewById(R.id.super_repair_time);
        final EditText remarkInput = (EditText) view.findViewById(R.id.super_repair_remark);
        final TextView submitView = (TextView) view.findViewById(R.id.super_repair_submit);
        submitView.setOnClickListener(new ServiceSuperFourItemSubmitListener(this,
                checkBoxOne, checkBoxTwo, checkBoxThree, checkBoxFour, nameInput, orderKeyInput, timeInput, remarkInput, dialog));
        dialog.show();
    }
}
