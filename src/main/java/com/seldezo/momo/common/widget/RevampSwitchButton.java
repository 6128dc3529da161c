/*
 * A SwitchCompat with no added behavior; its one constructor takes attributes, which inflating
 * from XML supplies.
 */
package com.seldezo.momo.common.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch.
 */
public class RevampSwitchButton extends SwitchCompat {

    public RevampSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
