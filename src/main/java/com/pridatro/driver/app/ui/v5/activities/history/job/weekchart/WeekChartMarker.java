/*
 * Shows the highlighted chart entry in a marker box near the top of the chart, joined to the point
 * by a dashed vertical line. The chart calls refreshContent first, which stores the highlight and
 * sets the text, then draw, which places the box through getOffset and paints the line before the
 * box. onClick passes the highlight's X, truncated to int, to an optional listener; reset clears
 * the stored position and highlight, so clicks do nothing until the next refresh.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.weekchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.ezypzy.mts.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.pridatro.common.currencyformatter.CurrencyFormatter;

/**
 * Lint's view-constructor check is silenced because the only constructor takes a CurrencyFormatter
 * instead of an AttributeSet.
 */
@SuppressLint("ViewConstructor")
public class WeekChartMarker extends MarkerView implements View.OnClickListener {
    private final TextView contentText;

    private final Paint linePaint;
    private final CurrencyFormatter currencyFormatter;
    protected float pointX;
    protected float pointY;

    private Highlight highlight;

    private WeekChartMarker$OnMarkerClick markerClickListener;

    public WeekChartMarker(Context context, CurrencyFormatter currencyFormatter) {
        super(context, R.layout.view_week_chart_marker);

        this.currencyFormatter = currencyFormatter;
        contentText = (TextView) findViewById(R.id.tvContent);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1));
        // Dash and gap are 4 pixels each, not dp, unlike the stroke width.
        PathEffect dash = new DashPathEffect(new float[]{4, 4}, 0);
        linePaint.setPathEffect(dash);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.v5_mine_shaft));

        setOnClickListener(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlightParam) {
        highlight = highlightParam;

        String content;
        if (String.class.isInstance(e.getData())) {
            content = String.class.cast(e.getData());
        } else {
            content = currencyFormatter.formatDouble(e.getY(), false);
        }
        contentText.setText(content);
        // Runs after setText because MarkerView measures and lays out the view here, so the box
        // fits the new text.
        super.refreshContent(e, highlightParam);
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        MPPointF offset = getOffsetForDrawingAtPoint(posx, posy);
        // The library shifts getOffset to keep the box inside the chart: with a 400 px chart and a
        // point at y 300, offset.y of -400 becomes -300, so pointY is 0.
        pointX = offset.x + posx;
        pointY = offset.y + posy;
        Path linePath = new Path();
        linePath.moveTo(posx, posy);
        linePath.lineTo(posx, pointY);
        canvas.drawPath(linePath, linePaint);
        super.draw(canvas, posx, posy);
    }

    @Override
    public MPPointF getOffset() {
        Chart chart = getChartView();
        float chartHeight = getHeight();
        if (chart != null) {
            chartHeight = chart.getHeight();
        }
        // Int division centres the box, so a 101 px wide box gives -50; the Y offset is the
        // chart's height, or the marker's own height when no chart is attached.
        return new MPPointF(-(getWidth() / 2), -chartHeight);
    }

    @Override
    public void onClick(View v) {
        if (markerClickListener != null && highlight != null) {
            markerClickListener.onMarkerClick((int) highlight.getX());
        }
    }

    public void setOnMarkerClickListener(@Nullable WeekChartMarker$OnMarkerClick markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    public final void reset() {
        pointX = 0;
        pointY = 0;
        highlight = null;
    }
}
