/*
 * Writes the tracker, validator and window into the job ad activity's fields, one static method
 * each; nothing here checks the values or orders the writes.
 */
package com.pridatro.driver.app.ui.v5.activities.jobad.v2;

public final class JobAdScreen_MembersInjector {
  public static void injectTracker(JobAdScreen instance, JobAdTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectValidator(JobAdScreen instance, JobAdValidator validator) {
    instance.validator = validator;
  }

  public static void injectWindow(JobAdScreen instance, JobAdWindow window) {
    instance.window = window;
  }
}
