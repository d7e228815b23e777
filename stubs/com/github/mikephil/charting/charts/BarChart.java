/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar chart (not served here). Draws each entry as a solid bar
 * rising from the y axis minimum, the x axis labels from the axis formatter under the bars, and
 * the marker over the selected bar. A tap on a bar selects it and tells the listener; a tap on
 * the selected bar or beside the bars clears the selection. The chart is never dragged or
 * zoomed.
 */
public class BarChart extends Chart {
    /**
     * Only its minimum and space top are read, and no y axis line, labels or grid lines are drawn;
     * MPAndroidChart draws all three for the left axis by default.
     */
    private final YAxis axisLeft = new YAxis();
    /**
     * Handed out by getAxisRight but never read; MPAndroidChart draws a right axis with its labels
     * unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** The chart never drags: the setting is accepted as it is. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The chart never zooms: the setting is accepted as it is. */
    public void setScaleEnabled(boolean enabled) {
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (set.getEntries() != null && !set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Works out the drawing area and the value ranges from the data. */
    private void computeBounds() {
        float labelRoom = xAxis.isEnabled() ? xAxis.getTextSize() + xAxis.getYOffset() : 0f;
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - extraBottomOffset - labelRoom);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float half = data.getBarWidth() / 2f;
        xMin = minX - half;
        xMax = maxX + half;
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minY;
        yMax = maxY + (maxY - yMin) * axisLeft.getSpaceTop() / 100f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private float pixelX(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float pixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private boolean isHighlighted(int setIndex, BarEntry e) {
        return highlight != null && highlight.getDataSetIndex() == setIndex && highlight.getX() == e.getX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextSize(xAxis.getTextSize());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        computeBounds();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        float half = data.getBarWidth() / 2f;
        RectF bar = new RectF();
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            for (BarEntry e : set.getEntries()) {
                bar.set(pixelX(e.getX() - half), content.top, pixelX(e.getX() + half), content.bottom);
                if (drawBarShadow) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(bar, paint);
                }
                float base = pixelY(Math.max(yMin, 0f));
                float top = base + (pixelY(e.getY()) - base) * phaseY;
                bar.top = Math.min(base, top);
                bar.bottom = Math.max(base, top);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(bar, paint);
                if (set.isHighlightEnabled() && isHighlighted(i, e)) {
                    paint.setColor(set.getHighLightColor());
                    paint.setAlpha(set.getHighLightAlpha());
                    canvas.drawRect(bar, paint);
                }
                if (set.getBarBorderWidth() > 0f) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getBarBorderWidth());
                    paint.setColor(set.getBarBorderColor());
                    canvas.drawRect(bar, paint);
                }
            }
        }
        drawXAxis(canvas, sets.get(0).getEntries());
        drawMarker(canvas);
    }

    private void drawXAxis(Canvas canvas, List<BarEntry> entries) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setStrokeWidth(1f);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        paint.setTextSize(xAxis.getTextSize());
        paint.setTypeface(xAxis.getTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? content.top - xAxis.getYOffset() : content.bottom + xAxis.getYOffset() + xAxis.getTextSize();
        // Labels go only at the x of the first labelCount entries of the first set; MPAndroidChart
        // spaces its labels evenly over the axis range instead.
        int count = Math.min(entries.size(), xAxis.getLabelCount());
        for (int i = 0; i < count; i++) {
            float x = entries.get(i).getX();
            if (xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(pixelX(x), content.top, pixelX(x), content.bottom, paint);
            }
            canvas.drawText(xAxis.getFormattedLabel(x), pixelX(x), y, paint);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (!drawMarkers || marker == null || highlight == null) {
            return;
        }
        List<IBarDataSet> sets = data.getDataSets();
        if (highlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        for (BarEntry e : sets.get(highlight.getDataSetIndex()).getEntries()) {
            if (e.getX() == highlight.getX()) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, pixelX(e.getX()), pixelY(e.getY() * phaseY));
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        // Any finger lift counts as a tap here, even after a drag or a long press; MPAndroidChart
        // highlights on a single tap found by its gesture detector.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (highlightPerTapEnabled) {
                selectAt(event.getX());
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the bar whose column holds the tapped x, or clears the selection. */
    private void selectAt(float tapX) {
        computeBounds();
        float half = data.getBarWidth() / 2f;
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            for (BarEntry e : set.getEntries()) {
                if (tapX >= pixelX(e.getX() - half) && tapX <= pixelX(e.getX() + half)) {
                    if (!set.isHighlightEnabled()) {
                        return;
                    }
                    if (isHighlighted(i, e)) {
                        clearSelection();
                        return;
                    }
                    highlight = new Highlight(e.getX(), i);
                    invalidate();
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(e, highlight);
                    }
                    return;
                }
            }
        }
        // A tap outside every bar's column clears the selection in this stub; MPAndroidChart
        // instead selects the entry whose x is nearest the tap.
        clearSelection();
    }

    private void clearSelection() {
        highlight = null;
        invalidate();
        if (selectionListener != null) {
            selectionListener.onNothingSelected();
        }
    }
}
