/*
 * Full-screen popup that slides up from the bottom of the main screen with three buttons. Creating
 * it shows it at once: the constructor inflates the layout, starts the animations, dims the
 * activity window to 0.4 alpha and wires the listeners. The first two buttons call
 * MainActivity.takePhoto() or pickImage() and then dismiss; the third only dismisses.
 * PopupDismissListener restores full alpha however the popup closes.
 */
package com.quavelia.shop.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quavelia.shop.R;

/**
 * 编辑
 *
 */
public class MainSelectPopup extends PopupWindow {
    /**
     * Kept so the button listeners can reach takePhoto() and pickImage() through the popup.
     */
    final MainActivity mainActivity;

    @SuppressWarnings("deprecation")
    public MainSelectPopup(final MainActivity activity, Context context, View parent) {
        this.mainActivity = activity;
        final View view = View.inflate(context, R.layout.popup_main_select, null);
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));// 加载动画

        LinearLayout popupLayout = (LinearLayout) view.findViewById(R.id.pop_layout);// 加载布局动画
        popupLayout.startAnimation(AnimationUtils .loadAnimation(context, R.anim.push_bottom_in));

        // 设置宽度
        this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);
        // 设置高度
        this.setHeight(LinearLayout.LayoutParams.FILL_PARENT);
        // 设置背景透明
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Dims the whole activity window behind the popup; the transparent background set above
        // lets the dimming show through. Only PopupDismissListener undoes it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().setAttributes(lp);

        // 获取焦点
        this.setFocusable(true);
        // With focus and outside touches enabled, a tap outside or a back press dismisses the
        // popup, and that still runs the dismiss listener.
        this.setOutsideTouchable(true);// 点击外部可以取消
        // 设置视图
        this.setContentView(view);
        // 设置弹出的位置
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.update();

        Button leftBtn = (Button) view.findViewById(R.id.btn_white_left);
        Button centerBtn = (Button) view.findViewById(R.id.btn_white_center);
        Button rightBtn = (Button) view.findViewById(R.id.btn_white_right);
        // 拍照
        leftBtn.setOnClickListener(new PopupFirstClickListener(this, activity));

        // 相册
        centerBtn.setOnClickListener(new PopupSecondClickListener(this, activity));

        // 取消编辑
        rightBtn.setOnClickListener(new PopupCancelListener(this, activity));

        // Every dismiss path, the cancel button, the two action buttons and outside taps, ends
        // here, where alpha is set back to 1.0.
        this.setOnDismissListener(new PopupDismissListener(this, activity));

    }

}
