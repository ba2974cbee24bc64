/*
 * Validates the housing service form before calling submitService on the activity. Name, phone and
 * mail are checked for emptiness first, then the mail text goes through the pattern test, and only
 * a passing mail leads on to the five selection fields; the first failing check shows its toast
 * and stops.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

class HousingSubmitClickListener implements View.OnClickListener {

    final ServiceHousingActivity activity;

    HousingSubmitClickListener(ServiceHousingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // What counts as empty is decided by the activity's isEmptyView helper, so this check
        // follows that method.
        if (activity.isEmptyView(activity.nameInput)) {
            Toast.makeText(activity, "姓名不能为空", Toast.LENGTH_SHORT).show();
        } else if (activity.isEmptyView(activity.phoneInput)) {
            Toast.makeText(activity, "手机号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (activity.isEmptyView(activity.mailInput)) {
            Toast.makeText(activity, "邮箱不能为空", Toast.LENGTH_SHORT).show();
        } else if (activity.mailInput.getText().toString().equals("") || Pattern.compile("").matcher(activity.mailInput.getText().toString()).matches()) {
            if (activity.isEmptyView(activity.remark1View)) {
                Toast.makeText(activity, "款式不能为空", Toast.LENGTH_SHORT).show();
            } else if (activity.isEmptyView(activity.remark2View)) {
                Toast.makeText(activity, "颜色不能为空", Toast.LENGTH_SHORT).show();
            } else if (activity.isEmptyView(activity.remark5View)) {
                Toast.makeText(activity, "门的位置不能为空", Toast.LENGTH_SHORT).show();
            } else if (activity.isEmptyView(activity.remark6View)) {
                Toast.makeText(activity, "窗的位置不能为空", Toast.LENGTH_SHORT).show();
            } else if (activity.isEmptyView(activity.remark7View)) {
                Toast.makeText(activity, "嵌入电器不能为空", Toast.LENGTH_SHORT).show();
            } else {
                activity.submitService();
            }
        } else {
            Toast.makeText(activity, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
        }
    }
}
