/*
 * Wraps a HashMap of event parameters that skips Strings StringUtils.isEmpty rejects and null
 * Numbers but always stores booleans; equality and hashing follow the map contents.
 */
package com.pridatro.driver.internal.service.leanplum.analytics;

import com.pridatro.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("PMD.BooleanGetMethodName")
public class ParamMap {
  /**
   * Package-visible so AnalyticsManager can putAll it directly; a repeated key overwrites the
   * earlier value.
   */
  final Map<String, Object> values = new HashMap<>();

  ParamMap() {

  }

  public final void putString(String key, String value) {
    if (!StringUtils.isEmpty(value)) {
      values.put(key, value);
    }
  }

  public final void putNumber(String key, Number value) {
    if (value != null) {
      values.put(key, value);
    }
  }

  public final void putBoolean(String key, boolean value) {
    values.put(key, value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ParamMap paramMap = (ParamMap) o;

    return values.equals(paramMap.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }
}
