/*
 * Shows one acceptance-rate step of the assignment tutorial in one of two variants. The int passed
 * to newInstance is stored in the fragment arguments and read back in onViewCreated. The variant
 * sets the rate text, the title, the body, the next button label and whether the retry button
 * shows. The next and retry buttons report to callback as onNext and onStartOver, so callback must
 * be set before either is clicked.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;

public class AssignmentFtueAcceptanceRateFragment extends ScreenFragment {

  @BindView(R.id.ftue_acceptance_rate_view) TextView driverAcceptanceRateView;

  @BindView(R.id.ftue_acceptance_rate_title) TextView acceptanceTitle;

  @BindView(R.id.ftue_acceptance_rate_content) TextView acceptanceContent;

  @BindView(R.id.ftue_next_btn) TextView nextBtn;
  @BindView(R.id.ftue_retry_btn) TextView retryBtn;

  /**
   * Package-private and not assigned in this class, so the creator has to set it; both click
   * handlers call it without a null check.
   */
  IFtueCallback callback;

  private static final String ARG_TYPE = "AssignmentFtueAcceptanceRateFragment.Type";
  /**
   * Variant codes stored under ARG_TYPE.
   */
  private static final int TYPE_FULL = 0, TYPE_EMPTY = 1;

  static AssignmentFtueAcceptanceRateFragment newInstance(int type) {
    AssignmentFtueAcceptanceRateFragment fragment = new AssignmentFtueAcceptanceRateFragment();
    // A capacity of 1 matches the single ARG_TYPE entry.
    Bundle args = new Bundle(1);
    args.putInt(ARG_TYPE, type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_ftue_assignment_acceptance_rate;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle arguments,
      @Nullable Bundle savedInstanceState, @Nullable ViewDataBinding binding) {
    super.onViewCreated(view, arguments, savedInstanceState, binding);
    // Without arguments the views keep their layout defaults, including the retry button's
    // visibility from the XML.
    if (arguments != null) {
      float acceptanceRate;
      int title, content, btn;
      // A missing key reads as TYPE_FULL, and the default branch treats any unknown code the same
      // way.
      switch (arguments.getInt(ARG_TYPE, TYPE_FULL)) {
        case TYPE_EMPTY:
          // The empty variant shows a sample 80.0 rate and reveals the retry button, whose click
          // starts the tutorial over; the full variant shows 100.0 and hides it.
          acceptanceRate = 80.0f;
          title = R.string.assignment_ftue_job_acceptance_empty_title;
          content = R.string.assignment_ftue_job_acceptance_empty_content;
          btn = android.R.string.ok;
          retryBtn.setVisibility(View.VISIBLE);
          break;
        case TYPE_FULL:
        default:
          acceptanceRate = 100.0f;
          title = R.string.assignment_ftue_job_acceptance_full_title;
          content = R.string.assignment_ftue_job_acceptance_full_content;
          btn = R.string.assignment_show_me_btn;
          retryBtn.setVisibility(View.GONE);
          break;
      }
      // The rate goes in as a float format argument, for example 80.0f in the empty variant.
      driverAcceptanceRateView.setText(
          getString(R.string.driver_acceptance_cancellation_rating, acceptanceRate));
      acceptanceTitle.setText(title);
      acceptanceContent.setText(content);
      nextBtn.setText(btn);
    }
  }

  @OnClick(R.id.ftue_next_btn)
  public void onFtueNextBtnClick() {
    callback.onNext();
  }

  @OnClick(R.id.ftue_retry_btn)
  public void onFtueRetryBtnClick() {
    callback.onStartOver();
  }
}
