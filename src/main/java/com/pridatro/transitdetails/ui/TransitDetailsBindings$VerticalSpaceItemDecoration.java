/*
 * RecyclerView decoration that adds a fixed gap in pixels below every item.
 */
package com.pridatro.transitdetails.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class TransitDetailsBindings$VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public TransitDetailsBindings$VerticalSpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so with spacing 16 each item, the last one too, gets 16
        // px of space beneath it and none on the other sides.
        outRect.bottom = this.spacing;
    }
}
