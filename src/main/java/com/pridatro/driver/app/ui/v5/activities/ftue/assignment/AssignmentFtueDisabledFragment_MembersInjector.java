/*
 * Sets the disabled-step fragment's callback field to the given IFtueCallback instance.
 */
package com.pridatro.driver.app.ui.v5.activities.ftue.assignment;

import com.pridatro.driver.app.ui.v5.activities.ftue.IFtueCallback;

/**
 * Fills the tutorial callback that the step's button reports to.
 */
public final class AssignmentFtueDisabledFragment_MembersInjector {
  /**
   * The value is stored as is, so passing null leaves the fragment without a callback.
   */
  public static void injectCallback(AssignmentFtueDisabledFragment instance, IFtueCallback callback) {
    instance.callback = callback;
  }
}
