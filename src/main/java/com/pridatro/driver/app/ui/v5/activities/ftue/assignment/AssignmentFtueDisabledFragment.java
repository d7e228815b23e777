/*
 * Shows the tutorial screen for disabled assignment and forwards a click on the next button to the
 * callback's onNext.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ezypzy.mts.R;
import com.pridatro.driver.app.core.screen.v2.ScreenFragment;
import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;

public class AssignmentFtueDisabledFragment extends ScreenFragment {

  @BindView(R.id.ftue_assignment_disabled_title) TextView assignmentDisableTitle;

  /**
   * Must be set by the creator before the next button is clicked, since the handler calls it
   * without a null check.
   */
  IFtueCallback callback;

  static AssignmentFtueDisabledFragment newInstance() {
    return new AssignmentFtueDisabledFragment();
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.fragment_ftue_assignment_disabled;
  }

  @OnClick(R.id.ftue_next_btn)
  public void onFtueNextBtnClick() {
    callback.onNext();
  }
}
