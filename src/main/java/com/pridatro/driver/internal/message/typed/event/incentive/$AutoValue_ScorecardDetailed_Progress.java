/*
 * Abstract layer whose constructor forwards the nullable name and value strings, in that order, to
 * its superclass unchanged.
 */
package com.pridatro.driver.internal.message.typed.event.incentive;

import android.support.annotation.Nullable;

abstract class $AutoValue_ScorecardDetailed_Progress extends $$AutoValue_ScorecardDetailed_Progress {

  $AutoValue_ScorecardDetailed_Progress(
      @Nullable String name,
      @Nullable String value) {
    super(name, value);
  }
}
