/*
 * ItemTouchHelper callback that turns swipes on inbox rows into calls on a
 * RecyclerViewSwipeHandler. While a swipe is in progress, it passes the raw horizontal offset to
 * the handler instead of letting the helper translate the row. When a swipe completes, it passes
 * the holder's adapter position to the handler. Dragging and moving rows are turned off.
 */
package com.pridatro.driver.app.ui.v5.activities.inbox;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

class SwipeToRevealTouchHelper extends ItemTouchHelper.SimpleCallback {

    private final RecyclerViewSwipeHandler handler;

    SwipeToRevealTouchHelper(@NonNull RecyclerViewSwipeHandler handler) {
        // These flags go to SimpleCallback, but getMovementFlags below overrides them, so only
        // start-direction swipes are actually allowed.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.handler = handler;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // START means left in left-to-right layouts and right in right-to-left layouts.
        int swipeFlags = ItemTouchHelper.START;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // This can be NO_POSITION if the item was removed during the swipe, so the handler has to
        // check for it.
        int adapterPosition = viewHolder.getAdapterPosition();
        handler.onSwiped(viewHolder, adapterPosition);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        // For swipes, the default translation is skipped because the handler positions the layout
        // itself.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            handler.onSwipeProgress(viewHolder, dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    interface RecyclerViewSwipeHandler {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int position);

        void onSwipeProgress(RecyclerView.ViewHolder viewHolder, float dX);
    }
}
