package com.pridatro.driver.internal.service.leanplum.analytics;

import android.support.annotation.NonNull;

import java.util.Map;

/**
 * AnalyticsManager sends every event and every state change through this interface, and does
 * nothing else with them.
 */
public interface AnalyticsContract {
  /**
   * Logs an event with additional values.
   *
   * @param eventName : Name of the event
   * @param values : Additional values to be logged
   */
  void logEventWithParams(String eventName, @NonNull Map<String, Object> values);

  /**
   * Sets the current state.
   */
  void setState(@NonNull String state);

  /**
   * Clears the current state.
   */
  void clearState();
}
