package com.velvevo.zfjl.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Holds one row of the menu beside the content. The content fills the width and the menu takes
 * four fifths of it on the left; it starts scrolled to the content, so the menu is hidden.
 */
public class SlideMenu extends HorizontalScrollView {

    private int menuWidth;

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup row = (ViewGroup) getChildAt(0);
        menuWidth = width * 4 / 5;
        row.getChildAt(0).getLayoutParams().width = menuWidth;
        row.getChildAt(1).getLayoutParams().width = width;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            scrollTo(menuWidth, 0);
        }
    }

    public void openMenu() {
        slideTo(0);
    }

    public void closeMenu() {
        slideTo(menuWidth);
    }

    private void slideTo(int x) {
        ObjectAnimator.ofInt(this, "scrollX", x).setDuration(250).start();
    }
}
