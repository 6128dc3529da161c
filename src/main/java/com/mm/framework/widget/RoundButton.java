/*
 * A button with a fixed fill colour, white text and a corner radius fixed in dp, all set once in
 * the constructor.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button with fully rounded corners.
 */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF7A9E"));
        // 100 dp converted to pixels, for example 300 px at density 3. While this exceeds half the
        // button's height, the short ends are drawn as full semicircles.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
    }
}
