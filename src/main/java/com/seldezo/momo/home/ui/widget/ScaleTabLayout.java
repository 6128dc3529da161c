/*
 * A LinearLayout that sets horizontal orientation in its XML constructor, placing its tab children
 * in one row.
 */
package com.seldezo.momo.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of tabs.
 */
public class ScaleTabLayout extends LinearLayout {

    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
