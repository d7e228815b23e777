/* STAND-IN for MPAndroidChart (not served): not the real library; see the class comment. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart (not served here): what every chart holds: its data, the
 * selected value, the marker, the listener, the x axis and the settings of touch and drawing.
 * {@link BarChart} draws it.
 */
public abstract class Chart extends View {
    BarData data;
    Highlight highlight;
    MarkerView marker;
    boolean drawMarkers = true;
    OnChartValueSelectedListener selectionListener;
    boolean touchEnabled = true;
    boolean highlightPerTapEnabled = true;
    /**
     * Returned for its settings but never drawn here; MPAndroidChart draws the description text at
     * the bottom right of the chart.
     */
    final Description description = new Description();
    /**
     * Never drawn here; MPAndroidChart draws the legend by default.
     */
    final Legend legend = new Legend();
    final XAxis xAxis = new XAxis();
    float extraBottomOffset;
    String noDataText = "No chart data available.";
    int noDataTextColor = Color.rgb(247, 189, 51);
    /** How much of each bar's height is drawn, 0 to 1; animateY runs it up. */
    float phaseY = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the data; a selection from earlier data is dropped. */
    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /** Selects the first given value, or none for null or empty; the listener is not told. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept; MPAndroidChart keeps and draws every highlight in the
        // array.
        highlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Extra room under the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
        invalidate();
    }

    /** Grows the bars from nothing to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }
}
