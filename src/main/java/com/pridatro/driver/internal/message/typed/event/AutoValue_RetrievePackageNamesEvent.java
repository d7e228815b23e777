/*
 * Immutable value of a boolean flag and an optional list of package name strings, stored by the
 * superclass.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_RetrievePackageNamesEvent extends $AutoValue_RetrievePackageNamesEvent {

  AutoValue_RetrievePackageNamesEvent(
      boolean exclusivityRequired,
      @Nullable List<String> packageNames) {
    super(exclusivityRequired, packageNames);
  }
}
