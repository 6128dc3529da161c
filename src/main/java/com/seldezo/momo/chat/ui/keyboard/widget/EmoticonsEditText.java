package com.seldezo.momo.chat.ui.keyboard.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The chat's text field; emoji are typed into it as text.
 */
public class EmoticonsEditText extends AppCompatEditText {

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
