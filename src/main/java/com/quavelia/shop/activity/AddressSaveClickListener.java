/*
 * Validates the address form on the edit activity before saving: contact name, phone, postal code,
 * selected area and detailed address are checked in that order, and the first failing field stops
 * the check.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

class AddressSaveClickListener implements View.OnClickListener {

    final AddressEditActivity activity;

    AddressSaveClickListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each text field counts as empty when its trimmed text is blank, so input made only of
        // spaces is rejected.
        if (activity.nameEdit.getText() != null && !activity.nameEdit.getText().toString().trim().equals("")) {
            if (activity.phoneEdit.getText() != null && !activity.phoneEdit.getText().toString().trim().equals("")) {
                if (activity.zipEdit.getText() != null && !activity.zipEdit.getText().toString().trim().equals("")) {
                    // The area text is compared untrimmed and, unlike the other fields, is
                    // reported by a toast rather than a field error.
                    if (activity.areaText.getText().toString().equals("")) {
                        Toast.makeText(activity, "请选择地址", Toast.LENGTH_SHORT).show();
                    } else if (activity.addressEdit.getText() != null && !activity.addressEdit.getText().toString().trim().equals("")) {
                        // Reached only once all five checks have passed.
                        activity.submitUpdate();
                    } else {
                        activity.addressEdit.setError("详细地址不能为空");
                    }
                } else {
                    activity.zipEdit.setError("邮政编码不能为空");
                }
            } else {
                activity.phoneEdit.setError("联系电话不能为空");
            }
        } else {
            activity.nameEdit.setError("联系人不能为空");
        }
    }
}
