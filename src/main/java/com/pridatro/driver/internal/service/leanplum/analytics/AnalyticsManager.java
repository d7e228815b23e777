/*
 * Sends analytics events through an AnalyticsContract, tagging each with a STATE_NAME entry taken
 * either from an explicit argument or from the state last set here. setState and clearState keep
 * currentState in step with the contract. The logging methods build a fresh HashMap via
 * stateParams, merge caller values on top, and pass it to sendEvent.
 */
package com.pridatro.driver.internal.service.leanplum.analytics;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

  private AnalyticsContract contract;
  /**
   * Last state forwarded to the contract; null at start and after clearState, in which case the
   * current-state logging methods send no STATE_NAME.
   */
  private String currentState;

  public AnalyticsManager(AnalyticsContract contract) {
    this.contract = contract;
  }

  public final void setState(@NonNull String state) {
    // A null state throws here; repeating the current state, e.g. setState("Home") twice, reaches
    // the contract only once.
    if (!state.equals(currentState)) {
      currentState = state;
      contract.setState(state);
    }
  }

  public final void clearState() {
    currentState = null;
    contract.clearState();
  }

  public final void logStateEventWithParam(String eventName, String key, Object eventValue) {
    Map<String, Object> values = new HashMap<>();
    if (currentState != null) {
      values = stateParams(currentState);
    }
    // The caller entry goes in after STATE_NAME, so a key of STATE_NAME replaces the state.
    values.put(key, eventValue);
    sendEvent(eventName, values);
  }

  public final void logStateEvent(String stateName, String screenState) {
    sendEvent(screenState, stateParams(stateName));
  }

  /**
   * @deprecated do not use. use {@link AnalyticsManager#logStateEventWithParams(String,
   * String, ParamMap)} instead
   */
  @Deprecated
  public final void logStateEventWithParamAndKey(String stateName, String screenState, String key,
      Object eventValue) {
    Map<String, Object> values = stateParams(stateName);
    values.put(key, eventValue);
    sendEvent(screenState, values);
  }

  public final void logStateEventWithParams(String stateName, String screenState, ParamMap values) {
    Map<String, Object> additionalParams = stateParams(stateName);
    // values must not be null here; its entries override STATE_NAME on a clash.
    additionalParams.putAll(values.values);
    sendEvent(screenState, additionalParams);
  }

  public final void logEventWithParams(String stateName, ParamMap values) {
    Map<String, Object> additionalParams = new HashMap<>();
    if (currentState != null) {
      additionalParams = stateParams(currentState);
    }
    // A null ParamMap sends just the state entry, or an empty map when no state is set.
    if (values != null) {
      additionalParams.putAll(values.values);
    }
    sendEvent(stateName, additionalParams);
  }

  /**
   * @deprecated do not use. use {@link AnalyticsManager#logStateEventWithParams(String, String,
   * ParamMap)} instead
   */
  @Deprecated
  public final void logStateEventWithMap(String stateName, String screenState,
      Map<String, Object> values) {
    Map<String, Object> additionalParams = stateParams(stateName);
    additionalParams.putAll(values);
    sendEvent(screenState, additionalParams);
  }

  @NonNull
  private static Map<String, Object> stateParams(String stateName) {
    Map<String, Object> values = new HashMap<>();
    values.put("STATE_NAME", stateName);
    return values;
  }

  private void sendEvent(String eventName, @NonNull Map<String, Object> additionalParams) {
    contract.logEventWithParams(eventName, additionalParams);
  }
}
