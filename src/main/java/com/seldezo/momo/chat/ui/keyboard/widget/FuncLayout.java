package com.seldezo.momo.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the keyboard's panels and shows one at a time.
 */
public class FuncLayout extends FrameLayout {

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the panel, or hides it when it is the one shown.
     */
    public void toggle(View panel) {
        if (getVisibility() == VISIBLE && getChildCount() > 0 && getChildAt(0) == panel) {
            setVisibility(GONE);
            return;
        }
        removeAllViews();
        addView(panel);
        setVisibility(VISIBLE);
    }
}
