/*
 * Debounced click listener for a second header view bound to the same header method as its sibling
 * listener.
 */
package com.pridatro.driver.app.ui.v5.activities.history.job.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on the header's view that calls showGrabPay.
 */
class WeeklyHistoryHeaderViewHolder_ViewBinding$4 extends DebouncingOnClickListener {
  final WeeklyHistoryHeaderViewHolder_ViewBinding binding;

  final WeeklyHistoryHeaderViewHolder target;

  WeeklyHistoryHeaderViewHolder_ViewBinding$4(WeeklyHistoryHeaderViewHolder_ViewBinding binding,
      WeeklyHistoryHeaderViewHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.showGrabPay(p0);
  }
}
