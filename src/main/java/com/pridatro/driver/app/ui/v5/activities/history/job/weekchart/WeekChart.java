/*
 * Bar chart that can draw its empty text centred over data as well as in place of data.
 * setEmptyText feeds both the library's no-data text and the overlay. setNoDataTextColor keeps the
 * overlay paint in the same colour. setForceShowEmptyText switches the overlay on or off, and
 * onDraw paints it after the bars.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.weekchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.utils.Utils;

/**
 * The week's bar chart. Its empty text is drawn when there is no data, and also over placeholder
 * bars when it is forced on.
 */
public class WeekChart extends BarChart {
    /**
     * Paint used only for the forced overlay; its size comes from setEmptyTextSize and its colour
     * from setNoDataTextColor.
     */
    private final Paint emptyTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String emptyText;
    private boolean forceShowEmptyText;

    public WeekChart(Context context) {
        super(context);
    }

    public WeekChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
        // The library draws this text by itself when the chart has no data.
        setNoDataText(text);
    }

    /** The size in dp. */
    public void setEmptyTextSize(float size) {
        // Converts dp to pixels, e.g. 14 becomes 28 px at density 2. invalidate redraws with the
        // new size.
        emptyTextPaint.setTextSize(Utils.convertDpToPixel(size));
        invalidate();
    }

    @Override
    public void setNoDataTextColor(int color) {
        emptyTextPaint.setColor(color);
        super.setNoDataTextColor(color);
    }

    public void setForceShowEmptyText(boolean force) {
        this.forceShowEmptyText = force;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bars are drawn first so the overlay text sits on top of them.
        super.onDraw(canvas);
        // Drawn only when data exists; without data the library already shows the same text, which
        // would otherwise appear twice.
        if (forceShowEmptyText && getData() != null && emptyText != null) {
            emptyTextPaint.setTextAlign(Paint.Align.CENTER);
            // y is the text baseline, so the text sits just above the exact centre.
            canvas.drawText(emptyText, getWidth() / 2f, getHeight() / 2f, emptyTextPaint);
        }
    }
}
