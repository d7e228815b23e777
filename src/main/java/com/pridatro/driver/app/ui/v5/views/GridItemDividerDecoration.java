/*
 * An item decoration that gives each grid item a divider strip on its right and another on its
 * bottom. getItemOffsets reserves the space and onDraw paints it, so the strips fill the gaps the
 * offsets create.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a divider of the given size and colour to the right of and below every grid item. */
public class GridItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridItemDividerDecoration(Context context, @DimenRes int sizeRes, @ColorRes int colorRes) {
        // The dimension is converted to whole pixels, and the same width serves both strips.
        size = context.getResources().getDimensionPixelSize(sizeRes);
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets space on its right and bottom and none on its left or top, so the last
        // column and the last row also get a divider.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size past the bottom to fill the corner. Example: size 2, right
            // 100, bottom 50 paints x 100–102 from top down to y 52.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans only the child's own width, because the right strip already
            // covers the corner.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
