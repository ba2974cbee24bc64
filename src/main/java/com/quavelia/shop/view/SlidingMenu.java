package com.quavelia.shop.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Side menu: its only child is a horizontal layout holding the menu, then the content.
 * The menu takes 4/5 of the width and is closed (scrolled off to the left) at first.
 */
public class SlidingMenu extends HorizontalScrollView {

    private int menuWidth;
    private boolean open;

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup wrapper = (ViewGroup) getChildAt(0);
        menuWidth = width * 4 / 5;
        wrapper.getChildAt(0).getLayoutParams().width = menuWidth;
        wrapper.getChildAt(1).getLayoutParams().width = width;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(open ? 0 : menuWidth, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (getScrollX() > menuWidth / 2) {
                closeMenu();
            } else {
                openMenu();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        open = true;
        ObjectAnimator.ofInt(this, "scrollX", 0).start();
    }

    public void closeMenu() {
        open = false;
        ObjectAnimator.ofInt(this, "scrollX", menuWidth).start();
    }

    public void toggle() {
        if (open) {
            closeMenu();
        } else {
            openMenu();
        }
    }
}
