package com.mm.framework.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * One tab of a bottom bar: its icon above its title.
 */
public class BottomTabView extends AppCompatTextView {

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
