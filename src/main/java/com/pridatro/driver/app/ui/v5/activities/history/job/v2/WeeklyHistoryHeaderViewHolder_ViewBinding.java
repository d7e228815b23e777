/*
 * Wires WeeklyHistoryHeaderViewHolder to its layout. The constructor looks up each required view
 * by id and casts it into the holder, attaches click listeners to the two statement views and the
 * two wallet views, and resolves five colours from the source view's context. unbind reverses this
 * once, nulling the holder's view fields and detaching the four listeners; the colour ints are
 * left as they are.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.ui.v5.activities.history.job.weekchart.WeekChart;

public class WeeklyHistoryHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private WeeklyHistoryHeaderViewHolder target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View statementLabelView;

  private View statementIconView;

  private View grabPayView;

  private View grabPayArrowView;

  @UiThread
  public WeeklyHistoryHeaderViewHolder_ViewBinding(final WeeklyHistoryHeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method in the given text when the id is
    // absent from the layout, so a missing view shows up at bind time rather than as a null later.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.weekly_statement_bar_chart, "field 'barChart'", WeekChart.class);
    target.currencySymbol = Utils.findRequiredViewAsType(source, R.id.history_stats_currency, "field 'currencySymbol'", TextView.class);
    target.totalFare = Utils.findRequiredViewAsType(source, R.id.history_stats_total_fare, "field 'totalFare'", TextView.class);
    target.completedJobCount = Utils.findRequiredViewAsType(source, R.id.weekly_statement_jobs_completed_count, "field 'completedJobCount'", TextView.class);
    // The statement views are looked up and cast in separate steps because the same view serves
    // both a field and a click method.
    view = Utils.findRequiredView(source, R.id.weekly_statement_partner_statement_button, "field 'statementLabel' and method 'showPartnerStatement'");
    target.statementLabel = Utils.castView(view, R.id.weekly_statement_partner_statement_button, "field 'statementLabel'", TextView.class);
    statementLabelView = view;
    view.setOnClickListener(new WeeklyHistoryHeaderViewHolder_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.weekly_statement_partner_statement_icon, "field 'statementIcon' and method 'showPartnerStatement'");
    target.statementIcon = Utils.castView(view, R.id.weekly_statement_partner_statement_icon, "field 'statementIcon'", TextView.class);
    statementIconView = view;
    view.setOnClickListener(new WeeklyHistoryHeaderViewHolder_ViewBinding$2(this, target));
    grabPayView = Utils.findRequiredView(source, R.id.job_history_view_grabpay, "method 'showGrabPay'");
    grabPayView.setOnClickListener(new WeeklyHistoryHeaderViewHolder_ViewBinding$3(this, target));
    grabPayArrowView = Utils.findRequiredView(source, R.id.job_history_view_grabpay_arrow, "method 'showGrabPay'");
    grabPayArrowView.setOnClickListener(new WeeklyHistoryHeaderViewHolder_ViewBinding$4(this, target));
    Context context = source.getContext();
    // These values mirror the @BindColor declarations on the holder.
    target.barChartHighLightColor = ContextCompat.getColor(context, R.color.v5_green);
    target.mineShaft = ContextCompat.getColor(context, R.color.v5_mine_shaft);
    target.barChartColor = ContextCompat.getColor(context, R.color.history_new_version_bar_chart_color);
    target.cloudyBlue = ContextCompat.getColor(context, R.color.cloudy_blue);
    target.tertiaryNormal = ContextCompat.getColor(context, R.color.tertiary_normal);
  }

  @Override
  @CallSuper
  public final void unbind() {
    // Copying the target to a local lets the field be nulled first, so a repeat call throws
    // instead of clearing twice.
    WeeklyHistoryHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.currencySymbol = null;
    target.totalFare = null;
    target.completedJobCount = null;
    target.statementLabel = null;
    target.statementIcon = null;

    statementLabelView.setOnClickListener(null);
    statementLabelView = null;
    statementIconView.setOnClickListener(null);
    statementIconView = null;
    grabPayView.setOnClickListener(null);
    grabPayView = null;
    grabPayArrowView.setOnClickListener(null);
    grabPayArrowView = null;
  }
}
