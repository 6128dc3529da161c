/*
 * A LinearLayout fixed to horizontal orientation when inflated from XML, so its child tabs sit
 * side by side.
 */
package com.seldezo.momo.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row that holds the bottom tabs.
 */
public class BottomTabsIndicator extends LinearLayout {

    public BottomTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
