/*
 * Opens the maintain dialog from its layout with three checkboxes and fields for name, order key,
 * time and remark, prefilling the order key from the activity. All views and the dialog go to
 * ServiceSuperThreeItemSubmitListener, which validates them and calls insertGuarantee.
 */
package com.quavelia.shop.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quavelia.shop.R;

class ServiceSuperThreeItemDialogOpener implements View.OnClickListener {

    final ServiceSuperActivity activity;

    ServiceSuperThreeItemDialogOpener(ServiceSuperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No parent is given because the dialog attaches the view through setView.
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_service_super_maintain, null);
        // Created but not shown until the submit listener is attached, so the listener holds the
        // same dialog it later passes on for dismissal.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom).setView(view).create();
        final CheckBox checkBoxOne = (CheckBox) view.findViewById(R.id.super_maintain_dala);
        final CheckBox checkBoxTwo = (CheckBox) view.findViewById(R.id.super_maintain_buqi);
        final CheckBox checkBoxThree = (CheckBox) view.findViewById(R.id.super_maintain_qingjie);
        final EditText nameInput = (EditText) view.findViewById(R.id.super_maintain_name);
        final EditText orderKeyInput = (EditText) view.findViewById(R.id.super_maintain_order_key);
        orderKeyInput.setText(activity.orderKey);
        final EditText timeInput = (EditText) view.findViewById(R.id.super_maintain_time);
        final EditText remarkInput = (EditText) view.findViewById(R.id.super_maintain_remark);
        final TextView submitView = (TextView) view.findViewById(R.id.super_maintain_submit);
        submitView.setOnClickListener(new ServiceSuperThreeItemSubmitListener(this,
                checkBoxOne, checkBoxTwo, checkBoxThree, nameInput, orderKeyInput, timeInput, remarkInput, dialog));
        dialog.show();
    }
}
