/*
 * Checks the complaint form in order: product name, reason, order key, then at least one photo. It
 * shows a toast for the first empty field and stops there. Only a complete form reaches
 * submitComplaint.
 */
package com.quavelia.shop.activity;

import android.view.View;
import android.widget.Toast;

class ComplainSubmitListener implements android.view.View.OnClickListener {
    final ComplainActivity activity;

    ComplainSubmitListener(ComplainActivity complainActivity) {
        activity = complainActivity;
    }

    @Override
    public void onClick(View view) {

        // Only an exactly empty string fails these checks, so text made of spaces passes. The
        // advice form, by contrast, strips spaces first.
        if(activity.productsRemarkEdit.getText().toString().equals("")) {
            Toast.makeText(activity, "\u5546\u54C1\u540D\u4E0D\u80FD\u4E3A\u7A7A", Toast.LENGTH_SHORT).show();
            /*
             *如果商品名为空
             */
        } else
            if(activity.remarkText.getText().toString().equals("")) {
                Toast.makeText(activity, "\u8BF7\u9009\u62E9\u6295\u8BC9\u539F\u56E0", Toast.LENGTH_SHORT).show();
                /*
                 *如果投诉原因为空*/
            } else
                if(activity.orderKeyEdit.getText().toString().equals("")) {
                    Toast.makeText(activity, "\u8BA2\u5355\u7F16\u53F7\u4E0D\u80FD\u4E3A\u7A7A", Toast.LENGTH_SHORT).show();
                    /*
                     *如果订单编号为空
                     */
                } else
                    if(activity.imagePaths.size() == 1) {
                        // imagePaths keeps the add tile until three photos are chosen: one entry is no photo.
                        Toast.makeText(activity, "\u6700\u5C11\u4E0A\u4F20\u4E00\u5F20\u51ED\u8BC1", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached with one to three photos; for example, [a, add] has size 2 and
                        // is accepted.
                        activity.submitComplaint();
                    }
    }
}
