/*
 * A RecyclerView that sets up a horizontal row of items in its constructor, so layouts need not
 * set a layout manager.
 */
package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontal list.
 */
public class EasyRecyclerView extends RecyclerView {

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The false argument keeps the normal left-to-right order instead of reversing it.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
