package com.seldezo.momo.chat.ui.emoticons;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of gift grids in the gift panel.
 */
public class SendGiftsViewPager extends ViewPager {

    public SendGiftsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
