/*
 * Forwards exclusivityRequired and the nullable packageNames list, in that order, to the
 * superclass constructor without changing either.
 */
package com.pridatro.driver.internal.message.typed.event;

import android.support.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_RetrievePackageNamesEvent extends $$AutoValue_RetrievePackageNamesEvent {

  $AutoValue_RetrievePackageNamesEvent(
      boolean exclusivityRequired,
      @Nullable List<String> packageNames) {
    super(exclusivityRequired, packageNames);
  }
}
