package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

/**
 * Forwards the nullable name and value unchanged to the superclass constructor.
 */
abstract class $$AutoValue_NameValuePair extends $$$AutoValue_NameValuePair {

  $$AutoValue_NameValuePair(
      @Nullable String name,
      @Nullable String value) {
    super(name, value);
  }
}
