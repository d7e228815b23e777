/*
 * Gives each date strip item the default divider width as a left and right margin.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ezypzy.mts.R;

/**
 * Spaces the items of a horizontal date strip apart by the default divider width.
 */
public class DateItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public DateItemDecoration(Context context) {
        this.space = context.getResources().getDimensionPixelSize(R.dimen.default_divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each item gets the width on both sides, so two neighbours are two widths apart and the
        // outer ends get one width.
        outRect.left = space;
        outRect.right = space;
    }
}
