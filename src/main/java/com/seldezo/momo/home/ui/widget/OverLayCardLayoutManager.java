/*
 * Lays out only the last MAX_SHOW items, each centered horizontally at the top. They are added in
 * position order, so later items draw over earlier ones.
 */
package com.seldezo.momo.home.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stacks the items as cards, the last item on top. With overlap the cards below show smaller and
 * lower.
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    private static final int MAX_SHOW = 4;
    private static final float SCALE_GAP = 0.05f;

    private final int translateGap;
    private boolean hasOverLap = true;

    public OverLayCardLayoutManager(Context context) {
        // Converts 12 dp to pixels; at density 3.0 the gap is 36 px per level.
        translateGap = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    public void setHasOverLap(boolean hasOverLap) {
        this.hasOverLap = hasOverLap;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass scraps all attached views and rebuilds the visible stack from scratch.
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        for (int position = Math.max(0, count - MAX_SHOW); position < count; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + getDecoratedMeasuredWidth(view), getDecoratedMeasuredHeight(view));
            // Example with 10 items: positions 6 to 9 are shown. Position 9 is level 0 and stays
            // full size. Position 6 is level 3, scaled to 0.85 and moved down by 3 gaps.
            int level = count - 1 - position;
            if (hasOverLap && level > 0) {
                view.setScaleX(1 - SCALE_GAP * level);
                view.setScaleY(1 - SCALE_GAP * level);
                view.setTranslationY(translateGap * level);
            } else {
                // Reset explicitly, since a recycled view may still carry the scale and offset of
                // another level.
                view.setScaleX(1);
                view.setScaleY(1);
                view.setTranslationY(0);
            }
        }
    }
}
