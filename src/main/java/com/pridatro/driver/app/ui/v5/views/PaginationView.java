/*
 * Draws a row of page dots. setPageCount sets the number of dots and triggers a new measure. The
 * three position setters all store page plus offset in one float. onMeasure sizes the row from the
 * count, radius and spacing. onDraw paints every dot, then draws the active dot on top at that
 * fractional position.
 */
package com.pridatro.driver.app.ui.v5.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ezypzy.mts.R;

/**
 * A row of page dots. The highlighted dot follows the scroll position, sliding between two dots
 * while a page is half scrolled.
 */
public class PaginationView extends View {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int pageCount;
    /**
     * A fractional page index: 1.5 means halfway from the second dot to the third.
     */
    private float position;

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = getResources().getDimension(R.dimen.pagination_dot_radius);
        spacing = getResources().getDimension(R.dimen.pagination_dot_spacing);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.pagination_dot));
        activePaint.setColor(ContextCompat.getColor(context, R.color.pagination_dot_active));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        // The width depends on the count, so a new layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int page) {
        // An offset of 0 puts the active dot exactly on a page's dot.
        setScrollPosition(page, 0f);
    }

    /**
     * Does the same as setScrollPosition, so either name can feed a pager's scroll callback.
     */
    public void setPosition(int page, float offset) {
        setScrollPosition(page, offset);
    }

    public void setScrollPosition(int page, float offset) {
        position = page + offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The count times the dot diameter, plus one gap between each pair of dots. Example: 3
        // pages, radius 4, spacing 6 gives 24 + 12 = 36. Math.max keeps zero pages at width 0.
        int width = (int) (pageCount * 2 * radius + Math.max(0, pageCount - 1) * spacing);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (2 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The distance between the centres of neighbouring dots.
        float step = 2 * radius + spacing;
        float cy = getPaddingTop() + radius;
        float start = getPaddingLeft() + radius;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(start + i * step, cy, radius, dotPaint);
        }
        // Without pages there is nothing to highlight. Otherwise the active dot would sit where
        // the first dot would be.
        if (pageCount > 0) {
            // Drawn last so it covers the plain dot. Example: position 1.5 with step 14 puts its
            // centre 21 pixels right of the first dot.
            canvas.drawCircle(start + position * step, cy, radius, activePaint);
        }
    }
}
