/*
 * Configures ItemTouchHelper with no drag directions and all four swipe directions. Finished
 * swipes go to the listener with the adapter position. While a swipe is being drawn, the listener
 * gets a progress value from 0 to 1.
 */
package com.seldezo.momo.home.ui.widget;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets the top card be swiped away in any direction, and reports how far it is dragged.
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    private OnSwipeListener swipeListener;

    public RenRenCallback() {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
    }

    public void setSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false keeps items from ever being reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (swipeListener != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Progress is the straight-line drag distance divided by the swipe threshold in
            // pixels, capped at 1. With width 1000 and threshold 0.5, a drag of (300, 400) is 500
            // px and gives 1.
            float distance = (float) Math.sqrt(dX * dX + dY * dY);
            float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
            // The zero check avoids dividing by zero when the view has no width yet.
            swipeListener.onSwipeTo(viewHolder, threshold == 0 ? 0 : Math.min(1, distance / threshold));
        }
    }

    public interface OnSwipeListener {

        void onSwiped(int adapterPosition, int swipeDirection);

        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float offset);
    }
}
